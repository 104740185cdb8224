/*
 * A startup task that takes an execution-context handler from VertxCoreRecorder and stores it in
 * the startup context. It reads no config and no earlier value.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Context handler for the executor that ThreadPoolSetup creates. Stored under proxykey36.
 */
public class VertxCoreProcessor$createVertxContextHandlers526464367 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[0] = new VertxCoreRecorder();
        // ApplicationImpl deploys this before ThreadPoolSetup.createExecutor.
        startupContext.putValue("proxykey36", ((VertxCoreRecorder) args[0]).executionContextHandler());
    }
}
