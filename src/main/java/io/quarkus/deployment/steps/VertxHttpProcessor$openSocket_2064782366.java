/*
 * Starts the HTTP server. deploy_0 gathers the build-time and runtime HTTP config, an empty list,
 * the Vert.x supplier from proxykey50, the shutdown context and the event loop count from
 * proxykey31, then calls startServer. Those keys must already be stored by
 * VertxCoreProcessor.build and VertxCoreProcessor.eventLoopCount. Any Throwable raised in the body
 * is rethrown unwrapped through sneakyThrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // The catch lets any checked exception from the body leave deploy_0, which declares none.
        try {
            args[1] = Config.HttpBuildTimeConfig;
            args[2] = Config.HttpConfiguration_2;
            args[3] = new ArrayList();
            args[4] = (List) args[3];
            args[0] = new VertxHttpRecorder();
            Object arg_proxykey50 = startupContext.getValue("proxykey50");
            Object arg_io_quarkus_runtime_ShutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            Object arg_proxykey31 = startupContext.getValue("proxykey31");
            VertxHttpRecorder recorder = (VertxHttpRecorder) args[0];
            recorder.startServer((Supplier) arg_proxykey50, (ShutdownContext) arg_io_quarkus_runtime_ShutdownContext, (HttpBuildTimeConfig) args[1], (HttpConfiguration) args[2], LaunchMode.NORMAL, false, true, (Supplier) arg_proxykey31, (List) args[4], false);
        } catch (Throwable t) {
            // sneakyThrow always throws by itself, so this throw is never reached; it only gives
            // the catch block an ending the language accepts.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so the original exception, checked or not,
        // propagates as the same object.
        throw (T) t;
    }
}
