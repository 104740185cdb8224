/*
 * Validates configuration properties at startup. Six ConfigValidationMetadata entries are built,
 * each holding a property name, a type name, an empty parameter-type list and a default value
 * string. They are collected into a HashSet and passed once to
 * ConfigRecorder.validateConfigProperties. Each entry is written to an odd slot and copied to the
 * next even slot, and the even copies are what get added. Slot 13 holds the set and slot 14 a
 * second reference to it, which is why results needs exactly 15 slots.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConfigBuildStep$validateConfigValues1665125174 implements StartupTask {

	@Override
	public void deploy(final StartupContext startupContext) {
		
		startupContext.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");

		final Object[] results = new Object[15];

		deploy_0(startupContext, results);
		
	}

	public void deploy_0(final StartupContext context, final Object[] results) {
		
		// The set is created first so it exists before any entry is added; the same object is
		// later read back as validations.
		results[13] = new HashSet<ConfigRecorder.ConfigValidationMetadata>();
		// Every entry gets an empty parameter list; the variable is reassigned before each
		// constructor but always to the same kind of empty list.
		List paramTypes = Collections.emptyList();
		// Defaults are strings even for int and boolean types, for example "60" for an int
		// property, with the type name passed alongside.
		results[1] = new ConfigRecorder.ConfigValidationMetadata(
				"io.smallrye.health.timeout.seconds", 
				"int", 
				paramTypes, 
				"60");
		results[2] = (ConfigRecorder.ConfigValidationMetadata) results[1];
		paramTypes = Collections.emptyList();
		results[3] = new ConfigRecorder.ConfigValidationMetadata(
				"kogito.explainability.lime.no-of-perturbation", 
				"int", 
				paramTypes, 
				"1");
		results[4] = (ConfigRecorder.ConfigValidationMetadata) results[3];
		paramTypes = Collections.emptyList();
		results[5] = new ConfigRecorder.ConfigValidationMetadata(
				"kogito.explainability.lime.sample-size", 
				"int", 
				paramTypes, 
				"300");
		results[6] = (ConfigRecorder.ConfigValidationMetadata) results[5];
		paramTypes = Collections.emptyList();
		results[7] = new ConfigRecorder.ConfigValidationMetadata(
				"io.smallrye.health.uncheckedExceptionDataStyle", 
				"java.lang.String", 
				paramTypes, 
				"rootCause");
		results[8] = (ConfigRecorder.ConfigValidationMetadata) results[7];
		paramTypes = Collections.emptyList();
		results[9] = new ConfigRecorder.ConfigValidationMetadata(
				"io.smallrye.health.emptyChecksOutcome", 
				"java.lang.String", paramTypes, "UP");
		results[10] = (ConfigRecorder.ConfigValidationMetadata) results[9];
		paramTypes = Collections.emptyList();
		results[11] = new ConfigRecorder.ConfigValidationMetadata(
				"io.smallrye.health.context.propagation", 
				"boolean", 
				paramTypes, 
				"false");
		results[12] = (ConfigRecorder.ConfigValidationMetadata) results[11];
		// Whether a HashSet merges two entries depends on ConfigValidationMetadata's equals and
		// hashCode, and its iteration order is not the order of the add calls.
		final HashSet<ConfigRecorder.ConfigValidationMetadata> validations = (HashSet<ConfigRecorder.ConfigValidationMetadata>) results[13];
		validations.add((ConfigRecorder.ConfigValidationMetadata) results[2]);
		validations.add((ConfigRecorder.ConfigValidationMetadata) results[4]);
		validations.add((ConfigRecorder.ConfigValidationMetadata) results[6]);
		validations.add((ConfigRecorder.ConfigValidationMetadata) results[8]);
		validations.add((ConfigRecorder.ConfigValidationMetadata) results[10]);
		validations.add((ConfigRecorder.ConfigValidationMetadata) results[12]);
		results[14] = validations;
		// The recorder is created only once the set is complete, so validation runs a single time
		// over all six entries.
		results[0] = new ConfigRecorder();
		((ConfigRecorder) results[0]).validateConfigProperties(
				(Set<ConfigRecorder.ConfigValidationMetadata>) results[14]);
	}
}
