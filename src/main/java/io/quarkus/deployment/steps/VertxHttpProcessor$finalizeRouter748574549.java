/*
 * Completes HTTP routing before the server opens. deploy_0 creates a graceful shutdown handler and
 * stores it under proxykey86, then mounts the router from proxykey84 into the one from proxykey54
 * with the path /q/. It builds a one-entry filter list and calls finalizeRouter with both routers,
 * the Mutiny router, the Vert.x supplier, the executor from proxykey42 and several config objects.
 * The shutdown handler is stored and then read back within this same method, so the store must
 * come first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter748574549 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, new Object[9]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[0] = new VertxHttpRecorder();
        VertxHttpRecorder recorder = (VertxHttpRecorder) args[0];
        startupContext.putValue("proxykey86", recorder.createGracefulShutdownHandler());
        Object arg_proxykey54 = startupContext.getValue("proxykey54");
        Object arg_proxykey84 = startupContext.getValue("proxykey84");
        // proxykey84 holds the router that initializeRouter filled with the health and openapi
        // routes, and proxykey54 holds the one that preinitializeRouter created; the /q/ path is
        // passed exactly as written.
        recorder.mountFrameworkRouter((RuntimeValue) arg_proxykey54, (RuntimeValue) arg_proxykey84, "/q/");
        // Initial capacity 1 matches the single filter added below.
        args[3] = new ArrayList(1);
        // The filter wraps the handler read from proxykey38 with priority 300, and the list
        // holding it becomes finalizeRouter's filter list.
        args[1] = new Filters.SimpleFilter();
        Object arg_proxykey38 = startupContext.getValue("proxykey38");
        ((Filters.SimpleFilter) args[1]).setHandler((Handler) arg_proxykey38);
        ((Filters.SimpleFilter) args[1]).setPriority(300);
        args[2] = (Filters.SimpleFilter) args[1];
        ((List) args[3]).add(args[2]);
        args[4] = (List) args[3];
        args[5] = Config.LiveReloadConfig_2;
        // The empty Optional and the literal null in the call fill parameters that get no value in
        // this step.
        args[6] = Optional.empty();
        args[7] = Config.HttpConfiguration_2;
        args[8] = Config.ShutdownConfig;
        Object arg_proxykey73 = startupContext.getValue("proxykey73");
        Object arg_proxykey76 = startupContext.getValue("proxykey76");
        Object arg_proxykey50 = startupContext.getValue("proxykey50");
        Object arg_proxykey54_1 = startupContext.getValue("proxykey54");
        Object arg_proxykey55 = startupContext.getValue("proxykey55");
        Object arg_proxykey86 = startupContext.getValue("proxykey86");
        Object arg_proxykey42 = startupContext.getValue("proxykey42");
        // Arguments are positional: the "/" path, NORMAL launch mode and false are fixed here, and
        // the GracefulShutdownFilter cast relies on proxykey86 holding what
        // createGracefulShutdownHandler returned.
        recorder.finalizeRouter((BeanContainer) arg_proxykey73, (Consumer) arg_proxykey76, (List) args[4], (Supplier) arg_proxykey50, (LiveReloadConfig) args[5], (Optional) args[6], (RuntimeValue) arg_proxykey54_1, (RuntimeValue) arg_proxykey55, "/", LaunchMode.NORMAL, false, null, (HttpConfiguration) args[7], (GracefulShutdownFilter) arg_proxykey86, (ShutdownConfig) args[8], (Executor) arg_proxykey42);
    }
}
