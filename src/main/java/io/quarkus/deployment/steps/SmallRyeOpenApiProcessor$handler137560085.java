/*
 * A startup task that builds the OpenAPI route handler from the SmallRye OpenAPI runtime config
 * and the HTTP config, then publishes it in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

/**
 * Stores the /q/openapi handler under proxykey60, which initializeRouter reads.
 */
public class SmallRyeOpenApiProcessor$handler137560085 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[1] = Config.OpenApiRuntimeConfig;
        // HttpConfiguration_2 is the same object the RESTEasy boot and CORS tasks read, filled
        // once from the quarkus.http keys.
        args[2] = Config.HttpConfiguration_2;
        args[0] = new OpenApiRecorder();
        startupContext.putValue("proxykey60", ((OpenApiRecorder) args[0]).handler((OpenApiRuntimeConfig) args[1], (HttpConfiguration) args[2]));
    }
}
