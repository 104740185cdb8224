/*
 * Puts the one value stored under proxykey33 into a map and passes it to
 * ArcRecorder.initStaticSupplierBeans, following the same deploy then deploy_0 pattern as the
 * runtime variant.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // The map is built before the recorder is created; what matters is only that the map is
        // complete when initStaticSupplierBeans is called.
        args[1] = new HashMap();
        Object arg_c_io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c = startupContext.getValue("proxykey33");
        ((Map) args[1]).put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", arg_c_io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c);
        args[2] = (HashMap) args[1];
        args[0] = new ArcRecorder();
        ArcRecorder recorder = (ArcRecorder) args[0];
        recorder.initStaticSupplierBeans((Map) args[2]);
    }
}
