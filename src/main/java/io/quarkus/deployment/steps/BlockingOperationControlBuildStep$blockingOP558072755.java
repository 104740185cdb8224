/*
 * Hands a one-item list of detectors, read from the StartupContext, to
 * BlockingOperationRecorder.control during startup.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

	@Override
	public void deploy(final StartupContext startupContext) {
		
		startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");

		final Object[] results = new Object[3];

		deploy_0(startupContext, results);
		
	}

	public void deploy_0(final StartupContext context, final Object[] results) {
		
		// A capacity of 1 matches the single detector added, and slots 1 and 2 end up referencing
		// this same list.
		final List<Object> detectors = new ArrayList<>(1);
		detectors.add(context.getValue("proxykey29"));
		results[1] = detectors;
    results[2] = results[1];
    // The recorder is only used after this, so creating it last is fine.
    results[0] = new BlockingOperationRecorder();
		((BlockingOperationRecorder) results[0]).control(
				(List) results[2]);
	}
}
