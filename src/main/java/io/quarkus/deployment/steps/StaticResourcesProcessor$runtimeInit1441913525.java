package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

/**
 * Stores the default route consumer under proxykey76, which finalizeRouter reads. Needs the
 * static-init half to have run.
 */
public class StaticResourcesProcessor$runtimeInit1441913525 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[0] = new StaticResourcesRecorder();
        startupContext.putValue("proxykey76", ((StaticResourcesRecorder) args[0]).start());
    }
}
