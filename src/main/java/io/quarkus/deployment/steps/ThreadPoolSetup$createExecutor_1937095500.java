/*
 * Creates the executor that later tasks depend on. ExecutorRecorder.setupRunTime receives the
 * shutdown context, the thread pool config, NORMAL launch mode, and a thread factory and context
 * handler read from the startup context. The result is stored under proxykey42, which
 * VertxCoreProcessor.build and VertxHttpProcessor.finalizeRouter read, so this task must run
 * before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[1] = Config.ThreadPoolConfig;
        args[0] = new ExecutorRecorder();
        Object arg_io_quarkus_runtime_ShutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object arg_proxykey22 = startupContext.getValue("proxykey22");
        Object arg_proxykey36 = startupContext.getValue("proxykey36");
        ExecutorRecorder recorder = (ExecutorRecorder) args[0];
        // The casts happen at the call: a value of the wrong type under proxykey22 or proxykey36
        // fails here with ClassCastException, while a null passes through unchanged.
        startupContext.putValue("proxykey42", recorder.setupRunTime((ShutdownContext) arg_io_quarkus_runtime_ShutdownContext, (ThreadPoolConfig) args[1], LaunchMode.NORMAL, (ThreadFactory) arg_proxykey22, (ContextHandler) arg_proxykey36));
    }
}
