/*
 * Builds a BatchDispatcher of LogEvent for Dagger by taking one value from each of six providers
 * and passing them, with the held EventLoggerModule, to that module's
 * provideCompositeBatchDispatcher method. Instances come from create or the constructor. The get()
 * method resolves every provider on each call. The static provideCompositeBatchDispatcher does the
 * module call and the null check, so it also works without a factory instance. Nothing is cached
 * here, so any reuse of one dispatcher depends on scoping applied around this factory.
 */
package com.stripe.jvmcore.logging.dagger;

import com.stripe.jvmcore.batchdispatcher.BatchDispatcher;
import com.stripe.jvmcore.batchdispatcher.Collector;
import com.stripe.jvmcore.batchdispatcher.Dispatcher;
import com.stripe.jvmcore.batchdispatcher.Scheduler;
import com.stripe.jvmcore.logging.ObservabilityFeatureFlags;
import com.stripe.logwriter.LogWriter;
import com.stripe.proto.api.gator.LogEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EventLoggerModule_ProvideCompositeBatchDispatcherFactory implements Factory<BatchDispatcher<LogEvent>> {
  // Module object whose provideCompositeBatchDispatcher builds the result; it is passed in, not
  // reached through a static field.
  private final EventLoggerModule module;

  private final Provider<Collector<LogEvent>> collectorProvider;

  // This and clientLoggerProvider share the type Dispatcher<LogEvent>, so only their position
  // tells them apart: gator feeds the second argument of the module call and clientLogger the
  // third.
  private final Provider<Dispatcher<LogEvent>> gatorProvider;

  private final Provider<Dispatcher<LogEvent>> clientLoggerProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ObservabilityFeatureFlags> observabilityFeatureFlagsProvider;

  private final Provider<LogWriter> logWriterProvider;

  public EventLoggerModule_ProvideCompositeBatchDispatcherFactory(EventLoggerModule module,
      Provider<Collector<LogEvent>> collectorProvider,
      Provider<Dispatcher<LogEvent>> gatorProvider,
      Provider<Dispatcher<LogEvent>> clientLoggerProvider, Provider<Scheduler> schedulerProvider,
      Provider<ObservabilityFeatureFlags> observabilityFeatureFlagsProvider,
      Provider<LogWriter> logWriterProvider) {
    this.module = module;
    this.collectorProvider = collectorProvider;
    this.gatorProvider = gatorProvider;
    this.clientLoggerProvider = clientLoggerProvider;
    this.schedulerProvider = schedulerProvider;
    this.observabilityFeatureFlagsProvider = observabilityFeatureFlagsProvider;
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public BatchDispatcher<LogEvent> get() {
    // Providers are resolved in the order of the module method's parameters. Swapping gator and
    // clientLogger here would still compile, because both have the same type, but the two
    // dispatchers would take each other's roles.
    return provideCompositeBatchDispatcher(module, collectorProvider.get(), gatorProvider.get(), clientLoggerProvider.get(), schedulerProvider.get(), observabilityFeatureFlagsProvider.get(), logWriterProvider.get());
  }

  public static EventLoggerModule_ProvideCompositeBatchDispatcherFactory create(
      EventLoggerModule module, Provider<Collector<LogEvent>> collectorProvider,
      Provider<Dispatcher<LogEvent>> gatorProvider,
      Provider<Dispatcher<LogEvent>> clientLoggerProvider, Provider<Scheduler> schedulerProvider,
      Provider<ObservabilityFeatureFlags> observabilityFeatureFlagsProvider,
      Provider<LogWriter> logWriterProvider) {
    return new EventLoggerModule_ProvideCompositeBatchDispatcherFactory(module, collectorProvider, gatorProvider, clientLoggerProvider, schedulerProvider, observabilityFeatureFlagsProvider, logWriterProvider);
  }

  public static BatchDispatcher<LogEvent> provideCompositeBatchDispatcher(
      EventLoggerModule instance, Collector<LogEvent> collector, Dispatcher<LogEvent> gator,
      Dispatcher<LogEvent> clientLogger, Scheduler scheduler,
      ObservabilityFeatureFlags observabilityFeatureFlags, LogWriter logWriter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeBatchDispatcher(collector, gator, clientLogger, scheduler, observabilityFeatureFlags, logWriter));
  }
}
