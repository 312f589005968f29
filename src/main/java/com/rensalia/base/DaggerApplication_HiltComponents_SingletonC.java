/*
 * Builds a tree of dependency containers for the app: one root made from an
 * ApplicationContextModule, from which activity-retained, activity, fragment, view,
 * view-with-fragment, view-model and service containers are made through their builders. Every
 * child container and builder keeps references to each ancestor it was created under, so a request
 * deep in the tree can reach the root's shared providers. The root holds providers for
 * WifiService, Preferences, OkHttpClient, Converter.Factory, Retrofit and ApiService; the int id
 * of each SwitchingProvider picks its construction path, and dependencies are resolved only when
 * get is called. The view-model container maps 26 view-model keys to providers that build a new
 * view model on every get, supplying AuthRepo or Preferences where a constructor needs them. Each
 * builder takes its non-null seed object through a setter before build.
 */
package com.rensalia.base;

import A4.Provider;
import A4.c_2;

import K2.g_2;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.rensalia.di.NetworkModule_ProvideApiServiceFactory;
import com.rensalia.di.NetworkModule_ProvideConnectivityInterceptorFactory;
import com.rensalia.di.NetworkModule_ProvideConverterFactoryFactory;
import com.rensalia.di.NetworkModule_ProvideHttpClientFactory;
import com.rensalia.di.NetworkModule_ProvidePreferencesFactory;
import com.rensalia.di.NetworkModule_ProvideRetrofitFactory;
import com.rensalia.network.ApiService;
import com.rensalia.network.ConnectivityInterceptor;
import com.rensalia.network.NetworkInterceptor;
import com.rensalia.network.WifiService;
import com.rensalia.network.data_source.RemoteDataSource;
import com.rensalia.network.repo.AuthRepo;
import com.rensalia.ui.billing_info.BillingInfoViewmodel;
import com.rensalia.ui.billing_info.BillingInfoViewmodel_HiltModules;
import com.rensalia.ui.billing_info.BillingInfoViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.billing_info.BillingInfoViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.card.CardViewmodel;
import com.rensalia.ui.card.CardViewmodel_HiltModules;
import com.rensalia.ui.card.CardViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.card.CardViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.card_setting.CardSettingViewmodel;
import com.rensalia.ui.card_setting.CardSettingViewmodel_HiltModules;
import com.rensalia.ui.card_setting.CardSettingViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.card_setting.CardSettingViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.category.CategoryViewmodel;
import com.rensalia.ui.category.CategoryViewmodel_HiltModules;
import com.rensalia.ui.category.CategoryViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.category.CategoryViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.contact_info.ContactInfoViewmodel;
import com.rensalia.ui.contact_info.ContactInfoViewmodel_HiltModules;
import com.rensalia.ui.contact_info.ContactInfoViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.contact_info.ContactInfoViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.forget_password.mobile_number.ForgetPasswordMobileNumberViewmodel;
import com.rensalia.ui.forget_password.mobile_number.ForgetPasswordMobileNumberViewmodel_HiltModules;
import com.rensalia.ui.forget_password.mobile_number.ForgetPasswordMobileNumberViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.forget_password.mobile_number.ForgetPasswordMobileNumberViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.forgot_password.ForgotPasswordViewModel;
import com.rensalia.ui.forgot_password.ForgotPasswordViewModel_HiltModules;
import com.rensalia.ui.forgot_password.ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.forgot_password.ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.home_page.HomePageViewmodel;
import com.rensalia.ui.home_page.HomePageViewmodel_HiltModules;
import com.rensalia.ui.home_page.HomePageViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.home_page.HomePageViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.login.LoginViewmodel;
import com.rensalia.ui.login.LoginViewmodel_HiltModules;
import com.rensalia.ui.login.LoginViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.login.LoginViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.new_recipient.RecipientViewmodel;
import com.rensalia.ui.new_recipient.RecipientViewmodel_HiltModules;
import com.rensalia.ui.new_recipient.RecipientViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.new_recipient.RecipientViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.notification.NotificationViewmodel;
import com.rensalia.ui.notification.NotificationViewmodel_HiltModules;
import com.rensalia.ui.notification.NotificationViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.notification.NotificationViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.on_boarding.OnBoardingViewModel;
import com.rensalia.ui.on_boarding.OnBoardingViewModel_HiltModules;
import com.rensalia.ui.on_boarding.OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.on_boarding.OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.pin.PinViewmodel;
import com.rensalia.ui.pin.PinViewmodel_HiltModules;
import com.rensalia.ui.pin.PinViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.pin.PinViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.recipient_contact.RecipientContactViewmodel;
import com.rensalia.ui.recipient_contact.RecipientContactViewmodel_HiltModules;
import com.rensalia.ui.recipient_contact.RecipientContactViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.recipient_contact.RecipientContactViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.register.business_info.BusinessInfoViewmodel;
import com.rensalia.ui.register.business_info.BusinessInfoViewmodel_HiltModules;
import com.rensalia.ui.register.business_info.BusinessInfoViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.register.business_info.BusinessInfoViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.register.business_type.BusinessTypeViewmodel;
import com.rensalia.ui.register.business_type.BusinessTypeViewmodel_HiltModules;
import com.rensalia.ui.register.business_type.BusinessTypeViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.register.business_type.BusinessTypeViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.register.commit.CommitViewModel;
import com.rensalia.ui.register.commit.CommitViewModel_HiltModules;
import com.rensalia.ui.register.commit.CommitViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.register.commit.CommitViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.register.director_info.DirectorInfoViewmodel;
import com.rensalia.ui.register.director_info.DirectorInfoViewmodel_HiltModules;
import com.rensalia.ui.register.director_info.DirectorInfoViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.register.director_info.DirectorInfoViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.register.mobile.PhoneNumberViewmodel;
import com.rensalia.ui.register.mobile.PhoneNumberViewmodel_HiltModules;
import com.rensalia.ui.register.mobile.PhoneNumberViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.register.mobile.PhoneNumberViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.register.register_id.RegisterIdViewmodel;
import com.rensalia.ui.register.register_id.RegisterIdViewmodel_HiltModules;
import com.rensalia.ui.register.register_id.RegisterIdViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.register.register_id.RegisterIdViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.register.select_id.SelectIdViewmodel;
import com.rensalia.ui.register.select_id.SelectIdViewmodel_HiltModules;
import com.rensalia.ui.register.select_id.SelectIdViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.register.select_id.SelectIdViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.register.verify_mobile.VerifyMobileViewmodel;
import com.rensalia.ui.register.verify_mobile.VerifyMobileViewmodel_HiltModules;
import com.rensalia.ui.register.verify_mobile.VerifyMobileViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.register.verify_mobile.VerifyMobileViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.splash.SplashViewModel;
import com.rensalia.ui.splash.SplashViewModel_HiltModules;
import com.rensalia.ui.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.transaction.SearchTransactionViewmodel;
import com.rensalia.ui.transaction.SearchTransactionViewmodel_HiltModules;
import com.rensalia.ui.transaction.SearchTransactionViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.transaction.SearchTransactionViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.transaction.filter_transaction.TransactionFilterViewmodel;
import com.rensalia.ui.transaction.filter_transaction.TransactionFilterViewmodel_HiltModules;
import com.rensalia.ui.transaction.filter_transaction.TransactionFilterViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.transaction.filter_transaction.TransactionFilterViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.ui.transfer.TransferViewmodel;
import com.rensalia.ui.transfer.TransferViewmodel_HiltModules;
import com.rensalia.ui.transfer.TransferViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rensalia.ui.transfer.TransferViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rensalia.utils.Preferences;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

import s4.ActivityRetainedLifecycle;
import s4.ViewModelLifecycle;

import v4.ActivityComponentBuilder;
import v4.ActivityRetainedComponentBuilder;
import v4.FragmentComponentBuilder;
import v4.ServiceComponentBuilder;
import v4.ViewComponentBuilder;
import v4.ViewModelComponentBuilder;
import v4.ViewWithFragmentComponentBuilder;

import w4.InternalFactoryFactory;
import w4.RetainedLifecycleImpl;

import x4.SavedStateHandleHolder;

import y4.ApplicationContextModule;

/**
 * Entry point to the container tree; the private constructor means no instance of this outer class
 * exists, so the only way in is builder().
 */
public final class DaggerApplication_HiltComponents_SingletonC {
  private DaggerApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, empty Builder on every call; nothing is shared between builders, so two builds
   * give two independent roots, each with its own set of providers created in its initialize.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the root needs; the field starts out null, so applicationContextModule
   * must be called before build.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Objects.requireNonNull throws NullPointerException at once on null, so a bad argument fails
     * here rather than at build; a second call replaces the earlier module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    public Application_HiltComponents.SingletonC build() {
      // The module class and the collected value go to g_2.a before the root is created; the
      // root's WifiService and Preferences cases later read their Context from this same module.
      g_2.a(ApplicationContextModule.class, applicationContextModule);
      // A new root on each call, so calling build twice on one builder yields two roots that share
      // the module object but none of their providers.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for the container of a view inside a fragment; it is created by FragmentCImpl with all
   * four ancestors fixed, leaving only the View for the caller to supply.
   */
  public static final class ViewWithFragmentCBuilder implements Application_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * Private, so instances come only from FragmentCImpl.viewWithFragmentComponentBuilder inside
     * this outer class.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is refused before the field is written, so a failed call leaves the earlier View in
      // place; a successful second call overwrites it.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewWithFragmentC build() {
      // The View and its class go to g_2.a first, the same step every builder in this tree takes
      // before constructing its component.
      g_2.a(View.class, view);
      // Ancestor references pass through unchanged, so the new component shares the root, retained
      // and activity containers of the fragment that made this builder.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Produced by ActivityCImpl.fragmentComponentBuilder; three ancestors are fixed at creation and
   * the Fragment is the only input.
   */
  public static final class FragmentCBuilder implements Application_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Same null rule as the other setters: requireNonNull throws before assignment, so the field
      // keeps its previous value on failure.
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public Application_HiltComponents.FragmentC build() {
      g_2.a(Fragment.class, fragment);
      // FragmentCImpl receives the same three ancestors plus the Fragment and sets up its own self
      // reference for any nested view builders.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Counterpart of the fragment-view builder without a fragment ancestor, made by
   * ActivityCImpl.viewComponentBuilder for views that hang directly off an activity.
   */
  public static final class ViewCBuilder implements Application_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewC build() {
      g_2.a(View.class, view);
      // The View reaches ViewCImpl as viewParam next to the three ancestors taken from the
      // activity container that created this builder.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Needs two inputs, a SavedStateHandle and a ViewModelLifecycle, and keeps no activity
   * reference; the view-model container it builds depends only on the root and the retained
   * container.
   */
  public static final class ViewModelCBuilder implements Application_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Refuses null before assignment; a later call replaces the stored handle.
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same rule as savedStateHandle: null throws immediately and repeat calls overwrite.
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewModelC build() {
      // Both inputs are passed to g_2.a in this order before the container exists, so callers
      // should set both first; a field whose setter was skipped is still null at this point.
      g_2.a(SavedStateHandle.class, savedStateHandle);
      g_2.a(ViewModelLifecycle.class, viewModelLifecycle);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Innermost container: it stores references to the four containers above it and declares no
   * members beyond them.
   */
  public static final class ViewWithFragmentCImpl extends Application_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference kept in the same shape as the other containers, where such a field is what
     * gets passed to child builders; nothing below this container asks for it.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level container; it resolves view-model factories through its activity and creates
   * builders for views nested inside the fragment.
   */
  public static final class FragmentCImpl extends Application_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Lets the fragment pass itself to ViewWithFragmentCBuilder by field, the same way ancestors
     * are passed down.
     */
    private final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity container, so a fragment sees the same 26 view-model keys and a
      // view-model builder bound to the same root and retained container as its activity; a new
      // factory is still made per call because the activity method makes one.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call, carrying this fragment as the fourth ancestor.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Container for a view hosted directly by an activity; it holds its three ancestors and declares
   * nothing else.
   */
  public static final class ViewCImpl extends Application_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity container: it injects MainActivity, hands out builders for fragments, views and
   * view models, and publishes the view-model keys that its factory is built from.
   */
  public static final class ActivityCImpl extends Application_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Forwards to injectMainActivity2, which does the field work; the instance it returns is
      // dropped here.
      injectMainActivity2(mainActivity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new FragmentCBuilder sharing this activity's root and retained
      // containers, with this activity as third ancestor.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // New builder per call, bound to the same three containers as fragment builders but for
      // views without a fragment.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The view-model builder gets the root and retained container only; the activity itself is
      // not part of the view-model container.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key map with a fresh ViewModelCBuilder on every call; getViewModelKeys rebuilds
      // its map each time too, so nothing is cached between calls.
      return new InternalFactoryFactory(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the 26 view models known to this tree, taking each value from that view model's
     * KeyModule.provide; getHiltViewModelMap in ViewModelCImpl names the same 26 view models, so a
     * view model added in one place belongs in the other as well.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // c_2 is created with argument 0 and its field a is the mutable map that collects every
      // entry before it is wrapped.
      c_2 mapBuilder = new c_2(0);
      // Keys are the lazy class key names of the view models
      Map contributions = mapBuilder.a;
      // Map.put overwrites on a repeated key, so two view models sharing a key name would leave
      // only the later entry; the puts run alphabetically by class name.
      contributions.put(BillingInfoViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          BillingInfoViewmodel_HiltModules.KeyModule.provide());
      contributions.put(BusinessInfoViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          BusinessInfoViewmodel_HiltModules.KeyModule.provide());
      contributions.put(BusinessTypeViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          BusinessTypeViewmodel_HiltModules.KeyModule.provide());
      contributions.put(CardSettingViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          CardSettingViewmodel_HiltModules.KeyModule.provide());
      contributions.put(CardViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          CardViewmodel_HiltModules.KeyModule.provide());
      contributions.put(CategoryViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          CategoryViewmodel_HiltModules.KeyModule.provide());
      contributions.put(CommitViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          CommitViewModel_HiltModules.KeyModule.provide());
      contributions.put(ContactInfoViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ContactInfoViewmodel_HiltModules.KeyModule.provide());
      contributions.put(DirectorInfoViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          DirectorInfoViewmodel_HiltModules.KeyModule.provide());
      contributions.put(ForgetPasswordMobileNumberViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ForgetPasswordMobileNumberViewmodel_HiltModules.KeyModule.provide());
      contributions.put(ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ForgotPasswordViewModel_HiltModules.KeyModule.provide());
      contributions.put(HomePageViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          HomePageViewmodel_HiltModules.KeyModule.provide());
      contributions.put(LoginViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          LoginViewmodel_HiltModules.KeyModule.provide());
      contributions.put(NotificationViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          NotificationViewmodel_HiltModules.KeyModule.provide());
      contributions.put(OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          OnBoardingViewModel_HiltModules.KeyModule.provide());
      contributions.put(PhoneNumberViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          PhoneNumberViewmodel_HiltModules.KeyModule.provide());
      contributions.put(PinViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          PinViewmodel_HiltModules.KeyModule.provide());
      contributions.put(RecipientContactViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          RecipientContactViewmodel_HiltModules.KeyModule.provide());
      contributions.put(RecipientViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          RecipientViewmodel_HiltModules.KeyModule.provide());
      contributions.put(RegisterIdViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          RegisterIdViewmodel_HiltModules.KeyModule.provide());
      contributions.put(SearchTransactionViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SearchTransactionViewmodel_HiltModules.KeyModule.provide());
      contributions.put(SelectIdViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SelectIdViewmodel_HiltModules.KeyModule.provide());
      contributions.put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SplashViewModel_HiltModules.KeyModule.provide());
      contributions.put(TransactionFilterViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          TransactionFilterViewmodel_HiltModules.KeyModule.provide());
      contributions.put(TransferViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          TransferViewmodel_HiltModules.KeyModule.provide());
      contributions.put(VerifyMobileViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          VerifyMobileViewmodel_HiltModules.KeyModule.provide());
      // With 26 puts above the map is never empty here, so the read-only view from
      // Collections.unmodifiableMap is what reaches A4.b_2; that view throws
      // UnsupportedOperationException on put or remove.
      Map map = contributions.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(contributions);
      // The raw map goes to A4.b_2 and that result is returned as the Map<Class<?>, Boolean> the
      // override declares.
      return new A4.b_2(map);
    }

    /**
     * Reads WifiService from the root's provider at injection time and hands it to
     * MainActivity_MembersInjector.injectWifiService; this works once the root constructor has run
     * initialize, which happens before any child container can exist.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectWifiService(instance, singletonCImpl.wifiServiceProvider.get());
      return instance;
    }
  }

  /**
   * Container between the root and the activity containers; it owns the ActivityRetainedLifecycle
   * provider and creates ActivityCBuilder instances that share it.
   */
  public static final class ActivityRetainedCImpl extends Application_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Holds the result of A4.a_2.a around a SwitchingProvider with id 0; assigned by initialize
     * inside the constructor, so it is set before getActivityRetainedLifecycle can be called.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Has to run inside the constructor, because getActivityRetainedLifecycle dereferences the
      // provider field without a null check.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 is the only case the retained SwitchingProvider handles; any other id would throw
      // AssertionError when get runs.
      this.provideActivityRetainedLifecycleProvider = A4.a_2.a(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // New builder per call; every activity container built from it shares this retained
      // container as parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Reads through the provider set up in initialize; the SwitchingProvider beneath it
      // constructs a new RetainedLifecycleImpl whenever its own get runs.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Chooses what to construct from the int id fixed at construction, so one class serves every
     * binding of this container.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 0 builds a RetainedLifecycleImpl with no arguments; the cast to T is unchecked, so a
        // mismatched id would only show up where the caller uses the result as its declared type.
        switch (id) {
          case 0: // w4.RetainedLifecycleImpl 
          return (T) new RetainedLifecycleImpl();

          // An id with no case throws AssertionError carrying that id, e.g. a provider built with
          // id 1 fails with AssertionError(1) on get, not on construction.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds one provider per view model and exposes them by key; these providers are plain
   * SwitchingProviders with no wrapper, so every get constructs a new view model.
   */
  public static final class ViewModelCImpl extends Application_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field is package-visible and set by initialize or initialize2 from the
     * constructor; a read before that would find null.
     */
    Provider<BillingInfoViewmodel> billingInfoViewmodelProvider;

    Provider<BusinessInfoViewmodel> businessInfoViewmodelProvider;

    Provider<BusinessTypeViewmodel> businessTypeViewmodelProvider;

    Provider<CardViewmodel> cardViewmodelProvider;

    Provider<CardSettingViewmodel> cardSettingViewmodelProvider;

    Provider<CategoryViewmodel> categoryViewmodelProvider;

    Provider<CommitViewModel> commitViewModelProvider;

    Provider<ContactInfoViewmodel> contactInfoViewmodelProvider;

    Provider<DirectorInfoViewmodel> directorInfoViewmodelProvider;

    Provider<ForgetPasswordMobileNumberViewmodel> forgetPasswordMobileNumberViewmodelProvider;

    Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    Provider<HomePageViewmodel> homePageViewmodelProvider;

    Provider<LoginViewmodel> loginViewmodelProvider;

    Provider<NotificationViewmodel> notificationViewmodelProvider;

    Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    Provider<PhoneNumberViewmodel> phoneNumberViewmodelProvider;

    Provider<PinViewmodel> pinViewmodelProvider;

    Provider<RecipientViewmodel> recipientViewmodelProvider;

    Provider<RecipientContactViewmodel> recipientContactViewmodelProvider;

    Provider<RegisterIdViewmodel> registerIdViewmodelProvider;

    Provider<SearchTransactionViewmodel> searchTransactionViewmodelProvider;

    Provider<SelectIdViewmodel> selectIdViewmodelProvider;

    Provider<SplashViewModel> splashViewModelProvider;

    Provider<TransactionFilterViewmodel> transactionFilterViewmodelProvider;

    Provider<TransferViewmodel> transferViewmodelProvider;

    Provider<VerifyMobileViewmodel> verifyMobileViewmodelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Both halves must run before any provider is read: initialize sets 25 providers,
      // initialize2 sets the verify-mobile one, and getHiltViewModelMap reads all 26.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The id passed to each SwitchingProvider selects its case in get, so field and id have to
      // agree: billingInfoViewmodelProvider uses 0, and case 0 builds a BillingInfoViewmodel.
      this.billingInfoViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.businessInfoViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.businessTypeViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      // Ids do not follow field order here: the card provider takes 4 and the card-setting
      // provider 3, matching case 4 (CardViewmodel) and case 3 (CardSettingViewmodel); swapping
      // them would hand each key the other view model.
      this.cardViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.cardSettingViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.categoryViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.commitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.contactInfoViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.directorInfoViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.forgetPasswordMobileNumberViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.homePageViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.loginViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.notificationViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.phoneNumberViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.pinViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      // Same pattern for recipients: RecipientViewmodel is case 18 and RecipientContactViewmodel
      // case 17, so these two ids are swapped relative to the order of the fields.
      this.recipientViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.recipientContactViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.registerIdViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.searchTransactionViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.selectIdViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.transactionFilterViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.transferViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 25 is the highest case in get; adding a view model here takes a field, an unused id
      // with a matching case, and a put in getHiltViewModelMap.
      this.verifyMobileViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    }

    /**
     * Builds a new AuthRepo on each call around a new RemoteDataSource; only the LoginViewmodel
     * case calls it, so each LoginViewmodel gets its own repository while the ApiService
     * underneath comes from the root provider.
     */
    public AuthRepo authRepo() {
      return new AuthRepo(remoteDataSource());
    }

    /**
     * Maps the BindsModule key name of each view model to its provider, not to an instance, so a
     * view model is created only when a consumer calls get on the value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, B4.a_2> getHiltViewModelMap() {
      c_2 mapBuilder = new c_2(0);
      // Keys are the lazy class key names of the view models
      Map contributions = mapBuilder.a;
      // Puts run alphabetically by class name rather than by id; order does not affect lookup, but
      // a repeated key name would overwrite the earlier provider.
      contributions.put(BillingInfoViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          billingInfoViewmodelProvider);
      contributions.put(BusinessInfoViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          businessInfoViewmodelProvider);
      contributions.put(BusinessTypeViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          businessTypeViewmodelProvider);
      contributions.put(CardSettingViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          cardSettingViewmodelProvider);
      contributions.put(CardViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          cardViewmodelProvider);
      contributions.put(CategoryViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          categoryViewmodelProvider);
      contributions.put(CommitViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          commitViewModelProvider);
      contributions.put(ContactInfoViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          contactInfoViewmodelProvider);
      contributions.put(DirectorInfoViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          directorInfoViewmodelProvider);
      contributions.put(ForgetPasswordMobileNumberViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          forgetPasswordMobileNumberViewmodelProvider);
      contributions.put(ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          forgotPasswordViewModelProvider);
      contributions.put(HomePageViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          homePageViewmodelProvider);
      contributions.put(LoginViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          loginViewmodelProvider);
      contributions.put(NotificationViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          notificationViewmodelProvider);
      contributions.put(OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          onBoardingViewModelProvider);
      contributions.put(PhoneNumberViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          phoneNumberViewmodelProvider);
      contributions.put(PinViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          pinViewmodelProvider);
      contributions.put(RecipientContactViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          recipientContactViewmodelProvider);
      contributions.put(RecipientViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          recipientViewmodelProvider);
      contributions.put(RegisterIdViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          registerIdViewmodelProvider);
      contributions.put(SearchTransactionViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          searchTransactionViewmodelProvider);
      contributions.put(SelectIdViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          selectIdViewmodelProvider);
      contributions.put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          splashViewModelProvider);
      contributions.put(TransactionFilterViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          transactionFilterViewmodelProvider);
      contributions.put(TransferViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          transferViewmodelProvider);
      contributions.put(VerifyMobileViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          verifyMobileViewmodelProvider);
      // As in getViewModelKeys, the map is wrapped read-only and passed to A4.b_2; a new map and
      // wrapper are made on every call.
      Map map = contributions.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(contributions);
      return new A4.b_2(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns the shared empty map from Collections.emptyMap; none of the 26 providers is
      // registered in this map.
      return Collections.<Class<?>, Object>emptyMap();
    }

    public RemoteDataSource remoteDataSource() {
      // Not cached: each call constructs a RemoteDataSource with the ApiService read from the
      // root's provider, and that read runs the root's ApiService case, which pulls Retrofit,
      // OkHttpClient and their inputs through the root's providers.
      return new RemoteDataSource(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * Keeps all three container references so any case can reach root providers, as OnBoarding and
     * Splash do, or view-model-level helpers, as Login does.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases 0 through 25 cover the 26 view models; most call a no-argument constructor, while
        // cases 12, 14 and 22 pull their dependencies from the containers.
        switch (id) {
          case 0: // com.rensalia.ui.billing_info.BillingInfoViewmodel 
          return (T) new BillingInfoViewmodel();

          case 1: // com.rensalia.ui.register.business_info.BusinessInfoViewmodel 
          return (T) new BusinessInfoViewmodel();

          case 2: // com.rensalia.ui.register.business_type.BusinessTypeViewmodel 
          return (T) new BusinessTypeViewmodel();

          case 3: // com.rensalia.ui.card_setting.CardSettingViewmodel 
          return (T) new CardSettingViewmodel();

          case 4: // com.rensalia.ui.card.CardViewmodel 
          return (T) new CardViewmodel();

          case 5: // com.rensalia.ui.category.CategoryViewmodel 
          return (T) new CategoryViewmodel();

          case 6: // com.rensalia.ui.register.commit.CommitViewModel 
          return (T) new CommitViewModel();

          case 7: // com.rensalia.ui.contact_info.ContactInfoViewmodel 
          return (T) new ContactInfoViewmodel();

          case 8: // com.rensalia.ui.register.director_info.DirectorInfoViewmodel 
          return (T) new DirectorInfoViewmodel();

          case 9: // com.rensalia.ui.forget_password.mobile_number.ForgetPasswordMobileNumberViewmodel 
          return (T) new ForgetPasswordMobileNumberViewmodel();

          case 10: // com.rensalia.ui.forgot_password.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel();

          case 11: // com.rensalia.ui.home_page.HomePageViewmodel 
          return (T) new HomePageViewmodel();

          case 12: // com.rensalia.ui.login.LoginViewmodel 
          // LoginViewmodel receives a new AuthRepo from viewModelCImpl.authRepo, which in turn
          // wraps a new RemoteDataSource over the root's ApiService.
          return (T) new LoginViewmodel(viewModelCImpl.authRepo());

          case 13: // com.rensalia.ui.notification.NotificationViewmodel 
          return (T) new NotificationViewmodel();

          case 14: // com.rensalia.ui.on_boarding.OnBoardingViewModel 
          // OnBoardingViewModel takes Preferences from the root provider, the same provider object
          // NetworkInterceptor reads in the root.
          return (T) new OnBoardingViewModel(singletonCImpl.providePreferencesProvider.get());

          case 15: // com.rensalia.ui.register.mobile.PhoneNumberViewmodel 
          return (T) new PhoneNumberViewmodel();

          case 16: // com.rensalia.ui.pin.PinViewmodel 
          return (T) new PinViewmodel();

          case 17: // com.rensalia.ui.recipient_contact.RecipientContactViewmodel 
          return (T) new RecipientContactViewmodel();

          case 18: // com.rensalia.ui.new_recipient.RecipientViewmodel 
          return (T) new RecipientViewmodel();

          case 19: // com.rensalia.ui.register.register_id.RegisterIdViewmodel 
          return (T) new RegisterIdViewmodel();

          case 20: // com.rensalia.ui.transaction.SearchTransactionViewmodel 
          return (T) new SearchTransactionViewmodel();

          case 21: // com.rensalia.ui.register.select_id.SelectIdViewmodel 
          return (T) new SelectIdViewmodel();

          case 22: // com.rensalia.ui.splash.SplashViewModel 
          // SplashViewModel reads Preferences through the same root provider as
          // OnBoardingViewModel.
          return (T) new SplashViewModel(singletonCImpl.providePreferencesProvider.get());

          case 23: // com.rensalia.ui.transaction.filter_transaction.TransactionFilterViewmodel 
          return (T) new TransactionFilterViewmodel();

          case 24: // com.rensalia.ui.transfer.TransferViewmodel 
          return (T) new TransferViewmodel();

          case 25: // com.rensalia.ui.register.verify_mobile.VerifyMobileViewmodel 
          return (T) new VerifyMobileViewmodel();

          // Any id outside 0 to 25 fails with AssertionError(id) when get is called, not when the
          // provider is constructed.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service container with the root as its only ancestor; it declares no bindings of its own.
   */
  public static final class ServiceCImpl extends Application_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Made by SingletonCImpl.serviceComponentBuilder; the Service is the only input, and services
   * get no activity-retained ancestor.
   */
  public static final class ServiceCBuilder implements Application_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected before assignment; the stored value is passed again to g_2.a in build.
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public Application_HiltComponents.ServiceC build() {
      g_2.a(Service.class, service);
      // ServiceCImpl receives the root and the Service supplied here.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Made by ActivityRetainedCImpl.activityComponentBuilder; the Activity supplied here is passed
   * to ActivityCImpl together with the root and this retained container.
   */
  public static final class ActivityCBuilder implements Application_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Same null rule as the other setters; a second call replaces the stored Activity.
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public Application_HiltComponents.ActivityC build() {
      g_2.a(Activity.class, activity);
      // Every activity container built here shares the retained container that created this
      // builder.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Made by SingletonCImpl.retainedComponentBuilder; a SavedStateHandleHolder must be supplied
   * before build, and the container it yields is the parent of activity containers.
   */
  public static final class ActivityRetainedCBuilder implements Application_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Refuses null before assignment, leaving the earlier holder in place on failure.
      this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public Application_HiltComponents.ActivityRetainedC build() {
      g_2.a(SavedStateHandleHolder.class, savedStateHandleHolder);
      // The holder is handed to ActivityRetainedCImpl, whose constructor passes it on to
      // initialize.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Root container: it owns the application context module and six providers for app-wide network
   * and storage objects, and creates builders for retained and service containers.
   */
  public static final class SingletonCImpl extends Application_HiltComponents.SingletonC {
    /**
     * Its field a supplies the Context used by the WifiService and Preferences cases of the root
     * SwitchingProvider.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference passed to every SwitchingProvider and child builder so they can reach the
     * root's provider fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields are package-visible so nested containers read them directly, e.g.
     * ActivityCImpl for WifiService and ViewModelCImpl for Preferences and ApiService.
     */
    Provider<WifiService> wifiServiceProvider;

    Provider<Preferences> providePreferencesProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<ApiService> provideApiServiceProvider;

    Provider<OkHttpClient> provideHttpClientProvider;

    Provider<Converter.Factory> provideConverterFactoryProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Runs before the constructor returns; SwitchingProvider cases read sibling provider fields
      // at get time, so every field must be assigned before the first get.
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Assignment order differs from both id order and dependency order; this works because
      // SwitchingProvider.get reads provider fields only when called, after initialize has
      // finished.
      this.wifiServiceProvider = A4.a_2.a(new SwitchingProvider<WifiService>(singletonCImpl, 0));
      // Example of the id mapping: Preferences uses id 4, so reading this provider ends up in case
      // 4 of get.
      this.providePreferencesProvider = A4.a_2.a(new SwitchingProvider<Preferences>(singletonCImpl, 4));
      this.provideHttpClientProvider = A4.a_2.a(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideConverterFactoryProvider = A4.a_2.a(new SwitchingProvider<Converter.Factory>(singletonCImpl, 5));
      // ApiService (id 1) depends on Retrofit (id 2), which depends on OkHttpClient (id 3) and
      // Converter.Factory (id 5); OkHttpClient in turn needs Preferences (id 4) and WifiService
      // (id 0) through the two interceptors.
      this.provideRetrofitProvider = A4.a_2.a(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.provideApiServiceProvider = A4.a_2.a(new SwitchingProvider<ApiService>(singletonCImpl, 1));
    }

    @Override
    public void injectApplication(Application application) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set from Collections.emptySet on every call.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // New builder per call; the retained containers it builds all share this root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    public ConnectivityInterceptor connectivityInterceptor() {
      // Reads WifiService from its provider and passes it to the NetworkModule factory; the
      // OkHttpClient case is the only caller.
      return NetworkModule_ProvideConnectivityInterceptorFactory.provideConnectivityInterceptor(wifiServiceProvider.get());
    }

    public NetworkInterceptor networkInterceptor() {
      // Constructs a new NetworkInterceptor per call with Preferences from the root provider; like
      // connectivityInterceptor, only the OkHttpClient case calls it.
      return new NetworkInterceptor(providePreferencesProvider.get());
    }

    /**
     * One class covers all six root bindings; the id chosen in initialize selects the case, and
     * cases call back into singletonCImpl for their own dependencies.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Trace for ApiService: case 1 asks the Retrofit provider, whose case 2 asks the
        // OkHttpClient provider (case 3, which builds both interceptors, reading Preferences via
        // case 4 and WifiService via case 0) and then the Converter.Factory provider (case 5),
        // builds Retrofit, and ApiService is made from it.
        switch (id) {
          case 0: { // com.rensalia.network.WifiService 
            // The Context comes from the module's field a and is passed to g_2.b before use; case
            // 4 repeats the same two steps.
            Context context = singletonCImpl.applicationContextModule.a;
            g_2.b(context);
            // WifiService is constructed directly with the context rather than through a
            // NetworkModule factory.
            return (T) new WifiService(context);
          }

          case 1: // com.rensalia.network.ApiService 
          // Reading provideRetrofitProvider here is what pulls the rest of the network chain in.
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.provideRetrofitProvider.get());

          case 2: // retrofit2.Retrofit 
          // Java evaluates arguments left to right, so the client is fetched before the converter
          // factory.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.provideConverterFactoryProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // Each run of this case builds a new NetworkInterceptor first, then calls
          // connectivityInterceptor once.
          return (T) NetworkModule_ProvideHttpClientFactory.provideHttpClient(singletonCImpl.networkInterceptor(), singletonCImpl.connectivityInterceptor());

          case 4: { // com.rensalia.utils.Preferences 
            Context context = singletonCImpl.applicationContextModule.a;
            g_2.b(context);
            // Preferences are produced by NetworkModule_ProvidePreferencesFactory from the
            // application context rather than by a constructor here.
            return (T) NetworkModule_ProvidePreferencesFactory.providePreferences(context);
          }

          case 5: // retrofit2.Converter.Factory 
          // Takes no inputs, so this case reads no other provider.
          return (T) NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory();

          // Ids other than 0 to 5 throw AssertionError(id) when get is called.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
