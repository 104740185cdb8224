/*
 * Builds the map of runtime values that synthetic beans are set up from, then hands that map to
 * ArcRecorder.initRuntimeSupplierBeans. deploy names the step on the startup context and gives
 * deploy_0 a three-slot array. deploy_0 first wraps the values under proxykey54 and proxykey55 as
 * suppliers and stores them as proxykey67 and proxykey68, then reads them back by key along with
 * the other entries. Every value comes from the shared StartupContext, so this task must run after
 * the tasks that store those keys, such as VertxCoreProcessor.build (proxykey50 to proxykey52) and
 * VertxHttpProcessor.preinitializeRouter (proxykey54 and proxykey55).
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // The three slots hold the recorder, the map being filled, and the same map again as the
        // argument passed on.
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        args[0] = new ArcRecorder();
        Object arg_proxykey54 = startupContext.getValue("proxykey54");
        ArcRecorder recorder = (ArcRecorder) args[0];
        // createSupplier wraps the RuntimeValue for use as a map entry; the result is stored under
        // a new key rather than kept locally because the map-building steps below fetch it again
        // by that key.
        startupContext.putValue("proxykey67", recorder.createSupplier((RuntimeValue) arg_proxykey54));
        Object arg_proxykey55 = startupContext.getValue("proxykey55");
        startupContext.putValue("proxykey68", recorder.createSupplier((RuntimeValue) arg_proxykey55));
        args[1] = new HashMap();
        // Keys are copied verbatim, each paired with one context value; a key absent from the
        // context yields null, and HashMap stores that null as the entry's value.
        Object arg_c_io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d = startupContext.getValue("proxykey52");
        ((Map) args[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", arg_c_io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d);
        Object arg_c_io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c = startupContext.getValue("proxykey50");
        ((Map) args[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", arg_c_io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c);
        // Reads back the supplier stored above under proxykey68, so that put must stay before this
        // get.
        Object arg_c_io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c = startupContext.getValue("proxykey68");
        ((Map) args[1]).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", arg_c_io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c);
        Object arg_c_org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c = startupContext.getValue("proxykey58");
        ((Map) args[1]).put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", arg_c_org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c);
        Object arg_c_io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c = startupContext.getValue("proxykey49");
        ((Map) args[1]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", arg_c_io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c);
        Object arg_c_io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c = startupContext.getValue("proxykey67");
        ((Map) args[1]).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", arg_c_io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c);
        Object arg_c_io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c = startupContext.getValue("proxykey27");
        ((Map) args[1]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", arg_c_io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c);
        // Unlike the other entries, this value is read under the context's own
        // raw-command-line-args key rather than a proxykey.
        Object arg_c_java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707 = startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        ((Map) args[1]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", arg_c_java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707);
        Object arg_c_io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0 = startupContext.getValue("proxykey51");
        ((Map) args[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", arg_c_io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0);
        args[2] = (HashMap) args[1];
        // The recorder receives the map only after every entry has been added.
        recorder.initRuntimeSupplierBeans((Map) args[2]);
    }
}
