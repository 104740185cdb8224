/*
 * A startup task that creates the Vert.x thread factory and stores it in the startup context,
 * reading nothing from config or from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Thread factory for the executor that ThreadPoolSetup creates. Stored under proxykey22.
 */
public class VertxCoreProcessor$createVertxThreadFactory_1726315113 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[0] = new VertxCoreRecorder();
        // The launch mode is the constant NORMAL, not taken from configuration, so the factory is
        // built the same way on every start.
        startupContext.putValue("proxykey22", ((VertxCoreRecorder) args[0]).createThreadFactory(LaunchMode.NORMAL));
    }
}
