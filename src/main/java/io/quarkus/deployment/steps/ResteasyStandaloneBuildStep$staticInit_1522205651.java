/*
 * A static-init startup task that builds a fresh ResteasyDeploymentImpl and passes it to the
 * recorder's staticInit. It stores nothing in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import org.jboss.resteasy.core.ResteasyDeploymentImpl;
import org.jboss.resteasy.spi.ResteasyDeployment;

/**
 * Starts the RESTEasy deployment at static init, with the application path "/". The project has
 * no resource classes.
 */
public class ResteasyStandaloneBuildStep$staticInit_1522205651 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // A new, empty deployment object; no resource or provider classes are added to it before
        // staticInit receives it.
        args[1] = new ResteasyDeploymentImpl();
        args[0] = new ResteasyStandaloneRecorder();
        ((ResteasyStandaloneRecorder) args[0]).staticInit((ResteasyDeployment) args[1], "/");
    }
}
