/*
 * A startup task that first starts the standalone RESTEasy recorder with the shared
 * ShutdownContext. It then builds the Vert.x request handler from two values earlier tasks stored,
 * plus the HTTP and RESTEasy Vert.x config roots.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Stores the RESTEasy handler for "/" and "/*" under proxykey82. Needs proxykey50 and proxykey42.
 */
public class ResteasyStandaloneBuildStep$boot_1152971327 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[1] = Config.HttpConfiguration_2;
        args[2] = Config.ResteasyVertxConfig;
        args[0] = new ResteasyStandaloneRecorder();
        ResteasyStandaloneRecorder recorder = (ResteasyStandaloneRecorder) args[0];
        Object arg_io_quarkus_runtime_ShutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // start runs before vertxRequestHandler is called. The ShutdownContext is found by using
        // its class name as the key.
        recorder.start((ShutdownContext) arg_io_quarkus_runtime_ShutdownContext, false);
        // Below, proxykey50 is cast to Supplier and proxykey42 to Executor. A stored value of
        // another type throws ClassCastException, while null passes both casts unchanged.
        Object arg_proxykey50 = startupContext.getValue("proxykey50");
        Object arg_proxykey42 = startupContext.getValue("proxykey42");
        startupContext.putValue("proxykey82", recorder.vertxRequestHandler((Supplier) arg_proxykey50, (Executor) arg_proxykey42, (HttpConfiguration) args[1], (ResteasyVertxConfig) args[2]));
    }
}
