/*
 * Runs VertxRecorder.configureVertx with the supplier under proxykey50, two empty maps, NORMAL
 * launch mode and the shutdown context. It then calls forceStart with the same supplier and stores
 * the result as proxykey65.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // Both maps stay empty; each is created and then aliased into the next slot, and
        // configureVertx receives the aliases.
        args[1] = new HashMap();
        args[2] = (HashMap) args[1];
        args[3] = new HashMap();
        args[4] = (HashMap) args[3];
        args[0] = new VertxRecorder();
        Object arg_proxykey50 = startupContext.getValue("proxykey50");
        Object arg_io_quarkus_runtime_ShutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        VertxRecorder recorder = (VertxRecorder) args[0];
        recorder.configureVertx((Supplier) arg_proxykey50, (Map) args[2], LaunchMode.NORMAL, (ShutdownContext) arg_io_quarkus_runtime_ShutdownContext, (Map) args[4]);
        // proxykey50 is fetched again rather than reused; each read returns whatever the context
        // holds at that moment.
        Object arg_proxykey50_1 = startupContext.getValue("proxykey50");
        startupContext.putValue("proxykey65", recorder.forceStart((Supplier) arg_proxykey50_1));
    }
}
