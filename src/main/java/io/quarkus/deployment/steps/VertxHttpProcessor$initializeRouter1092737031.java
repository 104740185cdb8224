package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // The 31 slots are the recorder plus, per route, a BasicRoute and its cast copy; each of
        // the six health routes also takes two slots for its handler and that handler's copy (1 +
        // 6×4 + 3×2 = 31).
        deploy_0(startupContext, new Object[31]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[0] = new VertxHttpRecorder();
        Object arg_proxykey50 = startupContext.getValue("proxykey50");
        VertxHttpRecorder recorder = (VertxHttpRecorder) args[0];
        startupContext.putValue("proxykey84", recorder.initializeRouter((Supplier) arg_proxykey50));
        // Each BasicRoute is cast to Function for addRoute's route parameter, so the path set on
        // it is what the call receives.
        args[1] = new BasicRoute();
        ((BasicRoute) args[1]).setPath("/health");
        args[2] = (BasicRoute) args[1];
        args[3] = new SmallRyeHealthHandler();
        args[4] = (SmallRyeHealthHandler) args[3];
        Object arg_proxykey84_1 = startupContext.getValue("proxykey84");
        // HandlerType.BLOCKING is used for each health route and for /openapi; only the two
        // catch-all routes use NORMAL.
        recorder.addRoute((RuntimeValue) arg_proxykey84_1, (Function) args[2], (Handler) args[4], HandlerType.BLOCKING);
        args[5] = new BasicRoute();
        ((BasicRoute) args[5]).setPath("/health/live");
        args[6] = (BasicRoute) args[5];
        args[7] = new SmallRyeLivenessHandler();
        args[8] = (SmallRyeLivenessHandler) args[7];
        Object arg_proxykey84_2 = startupContext.getValue("proxykey84");
        recorder.addRoute((RuntimeValue) arg_proxykey84_2, (Function) args[6], (Handler) args[8], HandlerType.BLOCKING);
        args[9] = new BasicRoute();
        ((BasicRoute) args[9]).setPath("/health/ready");
        args[10] = (BasicRoute) args[9];
        args[11] = new SmallRyeReadinessHandler();
        args[12] = (SmallRyeReadinessHandler) args[11];
        Object arg_proxykey84_3 = startupContext.getValue("proxykey84");
        recorder.addRoute((RuntimeValue) arg_proxykey84_3, (Function) args[10], (Handler) args[12], HandlerType.BLOCKING);
        args[13] = new BasicRoute();
        ((BasicRoute) args[13]).setPath("/health/group");
        args[14] = (BasicRoute) args[13];
        args[15] = new SmallRyeHealthGroupHandler();
        args[16] = (SmallRyeHealthGroupHandler) args[15];
        Object arg_proxykey84_4 = startupContext.getValue("proxykey84");
        recorder.addRoute((RuntimeValue) arg_proxykey84_4, (Function) args[14], (Handler) args[16], HandlerType.BLOCKING);
        args[17] = new BasicRoute();
        ((BasicRoute) args[17]).setPath("/health/well");
        args[18] = (BasicRoute) args[17];
        args[19] = new SmallRyeWellnessHandler();
        args[20] = (SmallRyeWellnessHandler) args[19];
        Object arg_proxykey84_5 = startupContext.getValue("proxykey84");
        recorder.addRoute((RuntimeValue) arg_proxykey84_5, (Function) args[18], (Handler) args[20], HandlerType.BLOCKING);
        args[21] = new BasicRoute();
        ((BasicRoute) args[21]).setPath("/health/started");
        args[22] = (BasicRoute) args[21];
        args[23] = new SmallRyeStartupHandler();
        args[24] = (SmallRyeStartupHandler) args[23];
        Object arg_proxykey84_6 = startupContext.getValue("proxykey84");
        recorder.addRoute((RuntimeValue) arg_proxykey84_6, (Function) args[22], (Handler) args[24], HandlerType.BLOCKING);
        args[25] = new BasicRoute();
        ((BasicRoute) args[25]).setPath("/openapi");
        args[26] = (BasicRoute) args[25];
        Object arg_proxykey84_7 = startupContext.getValue("proxykey84");
        Object arg_proxykey60 = startupContext.getValue("proxykey60");
        // The /openapi handler is read from proxykey60 rather than constructed here like the
        // health handlers.
        recorder.addRoute((RuntimeValue) arg_proxykey84_7, (Function) args[26], (Handler) arg_proxykey60, HandlerType.BLOCKING);
        // The two root routes target proxykey54, not proxykey84, so they go on the router that
        // preinitializeRouter made; setOrder gives both the same order, 10001.
        args[27] = new BasicRoute();
        ((BasicRoute) args[27]).setPath("/");
        ((BasicRoute) args[27]).setOrder(10001);
        args[28] = (BasicRoute) args[27];
        Object arg_proxykey54 = startupContext.getValue("proxykey54");
        Object arg_proxykey82 = startupContext.getValue("proxykey82");
        recorder.addRoute((RuntimeValue) arg_proxykey54, (Function) args[28], (Handler) arg_proxykey82, HandlerType.NORMAL);
        args[29] = new BasicRoute();
        ((BasicRoute) args[29]).setPath("/*");
        ((BasicRoute) args[29]).setOrder(10001);
        args[30] = (BasicRoute) args[29];
        Object arg_proxykey54_1 = startupContext.getValue("proxykey54");
        Object arg_proxykey82_1 = startupContext.getValue("proxykey82");
        recorder.addRoute((RuntimeValue) arg_proxykey54_1, (Function) args[30], (Handler) arg_proxykey82_1, HandlerType.NORMAL);
    }
}
