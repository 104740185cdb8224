/*
 * Configures the Vert.x core instance and publishes three values for other tasks. The
 * configureVertx result goes to proxykey50, mainSupplier to proxykey51 and bossSupplier to
 * proxykey52. The call needs the executor that ThreadPoolSetup stored under proxykey42, so that
 * task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[1] = Config.VertxConfiguration;
        // This empty list is configureVertx's list argument; nothing is added to it in this
        // method.
        args[2] = new ArrayList();
        args[3] = (List) args[2];
        args[0] = new VertxCoreRecorder();
        Object arg_io_quarkus_runtime_ShutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object arg_proxykey42 = startupContext.getValue("proxykey42");
        VertxCoreRecorder recorder = (VertxCoreRecorder) args[0];
        startupContext.putValue("proxykey50", recorder.configureVertx((VertxConfiguration) args[1], LaunchMode.NORMAL, (ShutdownContext) arg_io_quarkus_runtime_ShutdownContext, (List) args[3], (ExecutorService) arg_proxykey42));
        // Both calls run after configureVertx on the same recorder;
        // SyntheticBeansProcessor.initRuntime later reads both keys into its bean map.
        startupContext.putValue("proxykey51", recorder.mainSupplier());
        startupContext.putValue("proxykey52", recorder.bossSupplier());
    }
}
