package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

import org.eclipse.microprofile.openapi.OASFilter;

/**
 * Stores the OASFilter supplier under proxykey58. The project has no security mechanism to
 * document, so the supplier holds no filter.
 */
public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter325994431 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[0] = new OpenApiRecorder();
        startupContext.putValue("proxykey58", ((OpenApiRecorder) args[0]).autoSecurityFilterSupplier((OASFilter) null));
    }
}
