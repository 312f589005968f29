/*
 * Holds the nested abstract component classes and the builder-binding interfaces that link them
 * into a tree. SingletonC hands out builders for ActivityRetainedC and ServiceC, ActivityRetainedC
 * hands out the ActivityC builder, and ActivityC hands out builders for FragmentC, ViewC and
 * ViewModelC. FragmentC in turn hands out the ViewWithFragmentC builder. Each child Builder takes
 * its required input first: an Activity, Fragment, View, Service, SavedStateHandle or saved-state
 * holder. Only then does build() return the component. Every component also implements z4.a_2, so
 * any of them can be passed where that type is expected.
 */
package com.rensalia.base;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import java.util.Map;
import java.util.Set;

import t4.c_2;
import t4.d_2;
import t4.e_2;
import t4.f_2;
import t4.g_2;

import w4.b_2;
import w4.h_2;

import x4.i;

public final class Application_HiltComponents {
  /**
   * The private constructor means the class is never instantiated and serves only as a namespace
   * for the nested types.
   */
  private Application_HiltComponents() {
  }

  /**
   * Each of these seven modules maps one nested Builder onto the matching v4 builder type, so a
   * parent can return the generic type while the concrete builder stays nested here.
   */
  public interface ServiceCBuilderModule {
    v4.d_2 bind(ServiceC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    v4.f_2 bind(ViewModelC.Builder builder);
  }

  public interface ViewCBuilderModule {
    v4.e_2 bind(ViewC.Builder builder);
  }

  public interface ViewWithFragmentCBuilderModule {
    v4.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    v4.c_2 bind(FragmentC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    v4.a_2 bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    v4.b_2 bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Root of the tree; its two builder methods are the only way shown to reach ActivityRetainedC
   * and ServiceC, and it implements the Application injector.
   */
  public abstract static class SingletonC implements Application_GeneratedInjector, x4.c_2, z4.a_2 {
    @Override
    public abstract v4.b_2 retainedComponentBuilder();

    public abstract v4.d_2 serviceComponentBuilder();

    public abstract Set<Boolean> getDisableFragmentGetContextFix();
  }

  /**
   * Sits between the root and each ActivityC; its Builder needs a holder of type i passed to
   * savedStateHandleHolder before build().
   */
  public abstract static class ActivityRetainedC implements t4.b_2, x4.a_2, x4.e_2, z4.a_2 {
    @Override
    public abstract v4.a_2 activityComponentBuilder();

    @Override
    public abstract s4.a_2 getActivityRetainedLifecycle();

    public interface Builder extends v4.b_2 {
      @Override
      t4.b_2 build();

      @Override
      v4.b_2 savedStateHandleHolder(i savedStateHandleHolder);
    }
  }

  /**
   * Implements MainActivity_GeneratedInjector, so MainActivity members are injected at this level,
   * and it exposes the view-model builder and key map.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, t4.a_2, w4.a_2, h_2, z4.a_2 {
    public abstract v4.c_2 fragmentComponentBuilder();

    @Override
    public abstract b_2 getHiltInternalFactoryFactory();

    @Override
    public abstract v4.f_2 getViewModelComponentBuilder();

    @Override
    public abstract Map getViewModelKeys();

    public abstract v4.e_2 viewComponentBuilder();

    public interface Builder extends v4.a_2 {
      @Override
      v4.a_2 activity(Activity activity);

      @Override
      t4.a_2 build();
    }
  }

  public abstract static class FragmentC implements c_2, z4.a_2 {
    public abstract b_2 getHiltInternalFactoryFactory();

    public abstract v4.g_2 viewWithFragmentComponentBuilder();

    public interface Builder extends v4.c_2 {
      c_2 build();

      v4.c_2 fragment(Fragment fragment);
    }
  }

  /**
   * Unlike ViewC, this view component is created from FragmentC's builder, so it sits below a
   * fragment rather than directly below an activity.
   */
  public abstract static class ViewWithFragmentC implements g_2, z4.a_2 {
    public interface Builder extends v4.g_2 {
      g_2 build();

      v4.g_2 view(View view);
    }
  }

  public abstract static class ViewC implements e_2, z4.a_2 {
    public interface Builder extends v4.e_2 {
      e_2 build();

      v4.e_2 view(View view);
    }
  }

  /**
   * Built per view model from a SavedStateHandle and an s4.b_2 lifecycle; its two maps are exposed
   * through w4.f_2.
   */
  public abstract static class ViewModelC implements f_2, w4.f_2, z4.a_2 {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    public interface Builder extends v4.f_2 {
      @Override
      f_2 build();

      @Override
      v4.f_2 savedStateHandle(SavedStateHandle handle);

      @Override
      v4.f_2 viewModelLifecycle(s4.b_2 viewModelLifecycle);
    }
  }

  public abstract static class ServiceC implements d_2, z4.a_2 {
    public interface Builder extends v4.d_2 {
      d_2 build();

      v4.d_2 service(Service service);
    }
  }
}
