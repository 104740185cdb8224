/*
 * A startup task that configures logging in one recorder call. It hands LoggingSetupRecorder the
 * log, log build-time and console config roots, together with the banner value an earlier task
 * left in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up logging and prints the banner supplier that BannerProcessor stored under proxykey24, so
 * it must run after that task.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1554649405 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[1] = Config.LogConfig;
        args[2] = Config.LogBuildTimeConfig;
        args[3] = Config.ConsoleRuntimeConfig;
        // No additional handlers, named handlers or formatters.
        args[4] = new ArrayList();
        args[0] = new LoggingSetupRecorder();
        // This value is cast to RuntimeValue below, so a stored value of another type fails with
        // ClassCastException. A null passes the cast.
        Object arg_proxykey24 = startupContext.getValue("proxykey24");
        LoggingSetupRecorder recorder = (LoggingSetupRecorder) args[0];
        // The single empty list in args[4] is passed for all three list parameters. The launch
        // mode is the constant NORMAL rather than a value read from config.
        recorder.initializeLogging((LogConfig) args[1], (LogBuildTimeConfig) args[2], (ConsoleRuntimeConfig) args[3], false, null, (List) args[4], (List) args[4], (List) args[4], (RuntimeValue) arg_proxykey24, LaunchMode.NORMAL);
    }
}
