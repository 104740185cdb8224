/*
 * Computes the event loop thread count from the Vert.x configuration and stores it under
 * proxykey31, which VertxHttpProcessor.openSocket passes to startServer as a Supplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[1] = Config.VertxConfiguration;
        args[0] = new VertxCoreRecorder();
        VertxCoreRecorder recorder = (VertxCoreRecorder) args[0];
        // Nothing is read from the context, so this task depends on no value stored by other
        // tasks.
        startupContext.putValue("proxykey31", recorder.calculateEventLoopThreads((VertxConfiguration) args[1]));
    }
}
