/*
 * A startup task that obtains the I/O thread detector from VertxCoreRecorder and stores it in the
 * startup context, without reading any earlier value.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Detector of Vert.x I/O threads, which BlockingOperationControlBuildStep installs. Stored under proxykey29.
 */
public class VertxCoreProcessor$ioThreadDetector_229728584 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[0] = new VertxCoreRecorder();
        // ApplicationImpl deploys this just before BlockingOperationControlBuildStep.
        startupContext.putValue("proxykey29", ((VertxCoreRecorder) args[0]).detector());
    }
}
