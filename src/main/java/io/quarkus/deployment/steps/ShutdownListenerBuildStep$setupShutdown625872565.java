package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the graceful shutdown filter that finalizeRouter stored under proxykey86 as the one
 * shutdown listener, so this task must run after it.
 */
public class ShutdownListenerBuildStep$setupShutdown625872565 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[1] = new ArrayList(1);
        Object arg_proxykey86 = startupContext.getValue("proxykey86");
        ((List) args[1]).add(arg_proxykey86);
        args[2] = Config.ShutdownConfig;
        args[0] = new ShutdownRecorder();
        ((ShutdownRecorder) args[0]).setListeners((List) args[1], (ShutdownConfig) args[2]);
    }
}
