package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

/**
 * Stores the CORS handler under proxykey38; finalizeRouter adds it as the filter with priority 300.
 * It is null unless quarkus.http.cors is true.
 */
public class VertxHttpProcessor$cors1709510616 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[1] = Config.HttpConfiguration_2;
        args[0] = new CORSRecorder();
        startupContext.putValue("proxykey38", ((CORSRecorder) args[0]).corsHandler((HttpConfiguration) args[1]));
    }
}
