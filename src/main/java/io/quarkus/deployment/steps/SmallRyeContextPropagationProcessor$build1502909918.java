/*
 * A startup task that has SmallRyeContextPropagationRecorder wrap an executor stored by an earlier
 * task in a managed executor, then publishes the result.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * Stores the managed executor supplier under proxykey49, built on the executor under proxykey42.
 */
public class SmallRyeContextPropagationProcessor$build1502909918 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[0] = new SmallRyeContextPropagationRecorder();
        // The value is cast to ExecutorService, so a plain Executor stored under this key would
        // throw ClassCastException. A null passes the cast.
        Object arg_proxykey42 = startupContext.getValue("proxykey42");
        startupContext.putValue("proxykey49", ((SmallRyeContextPropagationRecorder) args[0]).initializeManagedExecutor((ExecutorService) arg_proxykey42));
    }
}
