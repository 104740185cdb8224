/*
 * A startup task that asks HttpSecurityRecorder for the basic-auth setup, passing the HTTP
 * build-time config, and publishes the result in the shared StartupContext for the tasks that run
 * after it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * Stores the basic authentication supplier under proxykey27 for the runtime synthetic-bean map.
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms_1766469909 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // Reading this static field runs Config's static initializer if no earlier code has
        // touched Config.
        args[1] = Config.HttpBuildTimeConfig;
        args[0] = new HttpSecurityRecorder();
        // The value is stored without being examined, so a consumer gets exactly what
        // setupBasicAuth returned.
        startupContext.putValue("proxykey27", ((HttpSecurityRecorder) args[0]).setupBasicAuth((HttpBuildTimeConfig) args[1]));
    }
}
