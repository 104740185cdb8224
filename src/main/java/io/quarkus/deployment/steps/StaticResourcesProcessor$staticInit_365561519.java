package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

/**
 * Static-init half of the static resources. The project ships no files under META-INF/resources,
 * so the set of known paths is empty.
 */
public class StaticResourcesProcessor$staticInit_365561519 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.staticInit");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[1] = new HashSet();
        args[0] = new StaticResourcesRecorder();
        ((StaticResourcesRecorder) args[0]).staticInit((Set) args[1]);
    }
}
