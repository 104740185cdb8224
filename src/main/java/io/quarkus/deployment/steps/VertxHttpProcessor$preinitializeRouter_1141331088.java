/*
 * Creates the main router from the Vert.x supplier under proxykey50 and stores it as proxykey54,
 * then builds a Mutiny router from it and stores that as proxykey55.
 * SyntheticBeansProcessor.initRuntime and both later VertxHttpProcessor routing tasks read these
 * keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter_1141331088 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[0] = new VertxHttpRecorder();
        Object arg_proxykey50 = startupContext.getValue("proxykey50");
        VertxHttpRecorder recorder = (VertxHttpRecorder) args[0];
        startupContext.putValue("proxykey54", recorder.initializeRouter((Supplier) arg_proxykey50));
        // proxykey54 is read back from the context instead of reusing the returned value, so the
        // put above must come first.
        Object arg_proxykey54 = startupContext.getValue("proxykey54");
        startupContext.putValue("proxykey55", recorder.createMutinyRouter((RuntimeValue) arg_proxykey54));
    }
}
