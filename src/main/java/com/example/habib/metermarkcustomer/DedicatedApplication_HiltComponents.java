/*
 * Declares the Dagger component tree that Hilt uses to inject this app, from the application down
 * to views, services and ViewModels. SingletonC is the root and holds the local and network data
 * modules. It has two child components, ActivityRetainedC and ServiceC. ActivityRetainedC is the
 * parent of ActivityC and ViewModelC, ActivityC is the parent of FragmentC and ViewC, and
 * FragmentC is the parent of ViewWithFragmentC. Each parent learns about a child only through a
 * small builder module that it installs, so a child can be built only after its parent exists, and
 * it can see every binding its ancestors hold.
 */
package com.example.habib.metermarkcustomer;

import com.example.habib.metermarkcustomer.activities.aboutsalient.AboutUsActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.aboutsalient.AboutUsVM_HiltModules;
import com.example.habib.metermarkcustomer.activities.aboutsalient.SalientFeaturesActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.aboutsalient.SalientFeaturesVM_HiltModules;
import com.example.habib.metermarkcustomer.activities.contact.ContactDialogFragment_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.contact.ContactDialogVM_HiltModules;
import com.example.habib.metermarkcustomer.activities.customer.ComplaintActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.customer.ComplaintVM_HiltModules;
import com.example.habib.metermarkcustomer.activities.customer.complain.ComplainBreakdownActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.customer.complain.ComplainBreakdownVM_HiltModules;
import com.example.habib.metermarkcustomer.activities.customer.complain.ComplainListVM_HiltModules;
import com.example.habib.metermarkcustomer.activities.customer.complain.CustomerComplainActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.customer.customerStatement.CustomerStatementActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.customer.customerStatement.CustomerStatementVM_HiltModules;
import com.example.habib.metermarkcustomer.activities.customer.customerStatement.StatementReadingVM_HiltModules;
import com.example.habib.metermarkcustomer.activities.customer.customerStatement.StatementReadingsActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.customer.waterQuality.WaterQualityActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.lab.LabReportActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.lab.LabVM_HiltModules;
import com.example.habib.metermarkcustomer.activities.login.LoginActivityVM_HiltModules;
import com.example.habib.metermarkcustomer.activities.login.LoginActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.login.LoginPageActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.main.MainActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.main.WaterQualityVM_HiltModules;
import com.example.habib.metermarkcustomer.activities.members.BoardMemberActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.members.BoardMemberVM_HiltModules;
import com.example.habib.metermarkcustomer.activities.news.NewsActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.news.NewsDetailsActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.news.NewsVM_HiltModules;
import com.example.habib.metermarkcustomer.activities.tariff.MeterCalculatorFragment_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.tariff.TariffDetailsFragment_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.tariff.TariffDetailsVM_HiltModules;
import com.example.habib.metermarkcustomer.activities.tariff.WaterTariffActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.upload.MeterReadingUploadActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.activities.upload.MeterReadingUploadViewModel_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.CollectionSummaryDetailsActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.DashboardActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.MeterReadingStatusActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.boaringReport.BoaringVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.boaringReport.BoringReportActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.complaint.dashboardcrm.CRMDashboardActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.complaint.dashboardcrm.CRMDashboardVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.customerProfile.CustomerProfileActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.customerProfile.CustomerProfileVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.activities.GISMapVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.activities.GISMapsActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.hrModule.activities.AttendanceReportActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.hrModule.activities.AttendanceReportVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.iot.IoTReportActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.iot.IoTReportViewModel_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.iot.IotDashboardActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.iot.IotDashboardVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.LabActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.LabDashboardActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.LabDashboardVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments.SampleReportFragment_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments.SampleReportViewModel_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments.TestReportFragment_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments.TestReportViewModel_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.pendingSamplesFromFCM.PendingSampleCollectionActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.pendingSamplesFromFCM.PendingSampleCollectionVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.reportdetails.TestReportDetailsActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.reportdetails.TestReportDetailsVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.meterReading.MeterReadingBreakDownActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.meterReading.MeterReadingBreakDownVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.ConsumptionActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.ConsumptionVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.NRWActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.NRWVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ConsumptionFragmentVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ConsumptionFragment_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ProductionFragmentVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ProductionFragment_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.SupplyFragmentVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.SupplyFragment_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.frag.SummaryFragment_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.oht.OHTReportActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.oht.OHTVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities.ComplainDetailsActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities.ComplainDetailsVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities.PlumberTaskActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities.PlumberTaskVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.pumpcontrol.PumpControlActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.pumpcontrol.PumpControlVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.readUnreadReport.ReadReportDetailsActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.readUnreadReport.ReadUnreadReportActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.readUnreadReport.ReadUnreadReportVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.waterSchedule.WaterDistScheduleActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.admin.activities.waterSchedule.WaterDistScheduleVM_HiltModules;
import com.example.habib.metermarkcustomer.admin.activities.waterSchedule.WaterScheduleDetailActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.commonActivities.PrivacyPolicyActivity_GeneratedInjector;
import com.example.habib.metermarkcustomer.commonActivities.PrivacyPolicyVM_HiltModules;
import com.example.habib.metermarkcustomer.fragments.AboutUsFragment_GeneratedInjector;
import com.example.habib.metermarkcustomer.fragments.FeaturesFragment_GeneratedInjector;
import com.example.habib.metermarkcustomer.fragments.NewsFragment_GeneratedInjector;
import com.example.habib.metermarkcustomer.repo.local.db.LocalDataModule;
import com.example.habib.metermarkcustomer.repo.network.NetworkDataModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds only nested declarations that Dagger reads at build time. Every component and module the
 * app uses is declared as a nested type here, so adding an injected activity, fragment or
 * ViewModel means changing the lists below.
 */
public final class DedicatedApplication_HiltComponents {
  /**
   * The private constructor keeps this holder from being instantiated. Only its nested types are
   * used.
   */
  private DedicatedApplication_HiltComponents() {
  }

  /**
   * The subcomponents attribute registers ServiceC as a child of whichever component installs this
   * module, and that is only SingletonC. Without it, ServiceC.Builder could not be injected, and
   * Hilt's service manager would have no way to build a per-service component.
   */
  @dagger.Module(
      subcomponents = DedicatedApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets code ask for the library's ServiceComponentBuilder interface instead of the concrete
     * ServiceC.Builder. No object is created by this method. Dagger just reuses the builder
     * binding that the subcomponents attribute above provides.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC, because SingletonC installs this module. This
   * link has to exist before any activity can be injected, since ActivityC hangs below
   * ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = DedicatedApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps the concrete retained builder onto the library interface. The retained component
     * manager obtains it through the entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each ActivityC is created as a child of a retained
   * component. That placement is what gives activity-level code access to retained-scope bindings.
   */
  @dagger.Module(
      subcomponents = DedicatedApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder as the library's ActivityComponentBuilder. The activity component
     * manager asks the retained component for it through ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed by ActivityRetainedC. This makes every ViewModelC a sibling of ActivityC rather
   * than a child of it, so ViewModel bindings can use retained-scope objects but never
   * activity-scope ones.
   */
  @dagger.Module(
      subcomponents = DedicatedApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds the builder that the ViewModel factory uses. A fresh ViewModelC is built from it for
     * each Hilt ViewModel the factory creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityC, so views attached directly to an activity get a ViewC whose parent is
   * that activity's component.
   */
  @dagger.Module(
      subcomponents = DedicatedApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Lets the view component manager request a ViewComponentBuilder through the entry point that
     * ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityC, so a fragment's component always has the hosting activity's component
   * as its parent. A fragment can therefore be injected only once its activity's component exists.
   */
  @dagger.Module(
      subcomponents = DedicatedApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentC.Builder to the library interface. FragmentComponentManager reaches it through
     * the FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by FragmentC, the only component here that lists it. Views created inside a fragment
   * can therefore reach both fragment and activity bindings.
   */
  @dagger.Module(
      subcomponents = DedicatedApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the builder for views inside fragments. It is retrieved through
     * ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DedicatedApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          DedicatedApplication_HiltComponents.ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LocalDataModule.class,
          NetworkDataModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements DedicatedApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * One instance serves one activity. Each listed ..._GeneratedInjector interface adds an inject
   * method for one activity class, and that activity's injection code casts this component to that
   * interface. Both complaint activities share a simple name, so the admin one is written with its
   * full package to avoid an import clash. The same applies to any new class with a duplicate
   * name. The entry points supply the default ViewModel factory and the FragmentC and ViewC
   * builders.
   */
  @Subcomponent(
      modules = {
          DedicatedApplication_HiltComponents.FragmentCBuilderModule.class,
          DedicatedApplication_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AboutUsActivity_GeneratedInjector,
      SalientFeaturesActivity_GeneratedInjector,
      ComplaintActivity_GeneratedInjector,
      ComplainBreakdownActivity_GeneratedInjector,
      CustomerComplainActivity_GeneratedInjector,
      CustomerStatementActivity_GeneratedInjector,
      StatementReadingsActivity_GeneratedInjector,
      WaterQualityActivity_GeneratedInjector,
      LabReportActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      LoginPageActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      BoardMemberActivity_GeneratedInjector,
      NewsActivity_GeneratedInjector,
      NewsDetailsActivity_GeneratedInjector,
      WaterTariffActivity_GeneratedInjector,
      MeterReadingUploadActivity_GeneratedInjector,
      CollectionSummaryDetailsActivity_GeneratedInjector,
      DashboardActivity_GeneratedInjector,
      MeterReadingStatusActivity_GeneratedInjector,
      BoringReportActivity_GeneratedInjector,
      com.example.habib.metermarkcustomer.admin.activities.complaint.ComplaintActivity_GeneratedInjector,
      CRMDashboardActivity_GeneratedInjector,
      CustomerProfileActivity_GeneratedInjector,
      GISMapsActivity_GeneratedInjector,
      AttendanceReportActivity_GeneratedInjector,
      IotDashboardActivity_GeneratedInjector,
      IoTReportActivity_GeneratedInjector,
      LabActivity_GeneratedInjector,
      LabDashboardActivity_GeneratedInjector,
      PendingSampleCollectionActivity_GeneratedInjector,
      TestReportDetailsActivity_GeneratedInjector,
      MeterReadingBreakDownActivity_GeneratedInjector,
      ConsumptionActivity_GeneratedInjector,
      NRWActivity_GeneratedInjector,
      OHTReportActivity_GeneratedInjector,
      ComplainDetailsActivity_GeneratedInjector,
      PlumberTaskActivity_GeneratedInjector,
      PumpControlActivity_GeneratedInjector,
      ReadReportDetailsActivity_GeneratedInjector,
      ReadUnreadReportActivity_GeneratedInjector,
      WaterDistScheduleActivity_GeneratedInjector,
      WaterScheduleDetailActivity_GeneratedInjector,
      PrivacyPolicyActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The activity component manager calls this builder, passing the Activity instance, before the
    // activity's own fields are injected.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Lives per activity but survives configuration changes, so objects scoped here outlast single
   * ActivityC instances. Each ViewModel KeyModule adds that ViewModel's key to the set that
   * HiltViewModelFactory checks to decide whether it should build a class. Every ViewModel named
   * here also has a matching BindsModule in ViewModelC, and a ViewModel added to only one of the
   * two lists breaks the lookup. LifecycleModule supplies the retained lifecycle, which the
   * ActivityRetainedLifecycleEntryPoint exposes so the manager can notify listeners when the
   * retained scope is cleared.
   */
  @Subcomponent(
      modules = {
          DedicatedApplication_HiltComponents.ActivityCBuilderModule.class,
          DedicatedApplication_HiltComponents.ViewModelCBuilderModule.class,
          AboutUsVM_HiltModules.KeyModule.class,
          AttendanceReportVM_HiltModules.KeyModule.class,
          BoardMemberVM_HiltModules.KeyModule.class,
          BoaringVM_HiltModules.KeyModule.class,
          CRMDashboardVM_HiltModules.KeyModule.class,
          ComplainBreakdownVM_HiltModules.KeyModule.class,
          ComplainDetailsVM_HiltModules.KeyModule.class,
          ComplainListVM_HiltModules.KeyModule.class,
          ComplaintVM_HiltModules.KeyModule.class,
          com.example.habib.metermarkcustomer.admin.activities.complaint.ComplaintVM_HiltModules.KeyModule.class,
          ConsumptionFragmentVM_HiltModules.KeyModule.class,
          ConsumptionVM_HiltModules.KeyModule.class,
          ContactDialogVM_HiltModules.KeyModule.class,
          CustomerProfileVM_HiltModules.KeyModule.class,
          CustomerStatementVM_HiltModules.KeyModule.class,
          GISMapVM_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          IoTReportViewModel_HiltModules.KeyModule.class,
          IotDashboardVM_HiltModules.KeyModule.class,
          LabDashboardVM_HiltModules.KeyModule.class,
          LabVM_HiltModules.KeyModule.class,
          LoginActivityVM_HiltModules.KeyModule.class,
          MeterReadingBreakDownVM_HiltModules.KeyModule.class,
          MeterReadingUploadViewModel_HiltModules.KeyModule.class,
          NRWVM_HiltModules.KeyModule.class,
          NewsVM_HiltModules.KeyModule.class,
          OHTVM_HiltModules.KeyModule.class,
          PendingSampleCollectionVM_HiltModules.KeyModule.class,
          PlumberTaskVM_HiltModules.KeyModule.class,
          PrivacyPolicyVM_HiltModules.KeyModule.class,
          ProductionFragmentVM_HiltModules.KeyModule.class,
          PumpControlVM_HiltModules.KeyModule.class,
          ReadUnreadReportVM_HiltModules.KeyModule.class,
          SalientFeaturesVM_HiltModules.KeyModule.class,
          SampleReportViewModel_HiltModules.KeyModule.class,
          StatementReadingVM_HiltModules.KeyModule.class,
          SupplyFragmentVM_HiltModules.KeyModule.class,
          TariffDetailsVM_HiltModules.KeyModule.class,
          TestReportDetailsVM_HiltModules.KeyModule.class,
          TestReportViewModel_HiltModules.KeyModule.class,
          WaterDistScheduleVM_HiltModules.KeyModule.class,
          WaterQualityVM_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Built through the entry point on SingletonC, once per retained activity scope, and reused
    // across configuration changes until that scope is cleared.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per fragment, whose parent is the hosting activity's ActivityC. Each injector
   * interface adds inject for one fragment class, including the dialog fragment and the nested NRW
   * summary fragment. FragmentEntryPoint gives fragments the default ViewModel factory, so
   * fragment-owned ViewModels are resolved through the same KeyModule and BindsModule lists as
   * activity ones. The entry point for the ViewWithFragmentC builder serves views created inside
   * the fragment.
   */
  @Subcomponent(
      modules = {
          DedicatedApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements ContactDialogFragment_GeneratedInjector,
      MeterCalculatorFragment_GeneratedInjector,
      TariffDetailsFragment_GeneratedInjector,
      SampleReportFragment_GeneratedInjector,
      TestReportFragment_GeneratedInjector,
      ConsumptionFragment_GeneratedInjector,
      ProductionFragment_GeneratedInjector,
      SupplyFragment_GeneratedInjector,
      SummaryFragment_GeneratedInjector,
      AboutUsFragment_GeneratedInjector,
      FeaturesFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager uses this builder, passing the Fragment instance, and it needs the
    // parent ActivityC to exist first.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Carries no modules and no injector interfaces. Views attached to an activity can therefore
   * only receive bindings inherited from ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Obtained through the entry point on ActivityC, and built with the View being injected.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built once per ViewModel creation. Each BindsModule puts one ViewModel's provider into the map
   * that ViewModelFactoriesEntryPoint exposes, keyed by class name. HiltViewModelFactory first
   * checks the key set from ActivityRetainedC and then takes the provider from this map. A class
   * missing from either list falls back to the default factory. Bindings here can use SingletonC
   * and ActivityRetainedC objects, but not those of any activity or fragment.
   */
  @Subcomponent(
      modules = {
          AboutUsVM_HiltModules.BindsModule.class,
          AttendanceReportVM_HiltModules.BindsModule.class,
          BoardMemberVM_HiltModules.BindsModule.class,
          BoaringVM_HiltModules.BindsModule.class,
          CRMDashboardVM_HiltModules.BindsModule.class,
          ComplainBreakdownVM_HiltModules.BindsModule.class,
          ComplainDetailsVM_HiltModules.BindsModule.class,
          ComplainListVM_HiltModules.BindsModule.class,
          ComplaintVM_HiltModules.BindsModule.class,
          com.example.habib.metermarkcustomer.admin.activities.complaint.ComplaintVM_HiltModules.BindsModule.class,
          ConsumptionFragmentVM_HiltModules.BindsModule.class,
          ConsumptionVM_HiltModules.BindsModule.class,
          ContactDialogVM_HiltModules.BindsModule.class,
          CustomerProfileVM_HiltModules.BindsModule.class,
          CustomerStatementVM_HiltModules.BindsModule.class,
          GISMapVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IoTReportViewModel_HiltModules.BindsModule.class,
          IotDashboardVM_HiltModules.BindsModule.class,
          LabDashboardVM_HiltModules.BindsModule.class,
          LabVM_HiltModules.BindsModule.class,
          LoginActivityVM_HiltModules.BindsModule.class,
          MeterReadingBreakDownVM_HiltModules.BindsModule.class,
          MeterReadingUploadViewModel_HiltModules.BindsModule.class,
          NRWVM_HiltModules.BindsModule.class,
          NewsVM_HiltModules.BindsModule.class,
          OHTVM_HiltModules.BindsModule.class,
          PendingSampleCollectionVM_HiltModules.BindsModule.class,
          PlumberTaskVM_HiltModules.BindsModule.class,
          PrivacyPolicyVM_HiltModules.BindsModule.class,
          ProductionFragmentVM_HiltModules.BindsModule.class,
          PumpControlVM_HiltModules.BindsModule.class,
          ReadUnreadReportVM_HiltModules.BindsModule.class,
          SalientFeaturesVM_HiltModules.BindsModule.class,
          SampleReportViewModel_HiltModules.BindsModule.class,
          StatementReadingVM_HiltModules.BindsModule.class,
          SupplyFragmentVM_HiltModules.BindsModule.class,
          TariffDetailsVM_HiltModules.BindsModule.class,
          TestReportDetailsVM_HiltModules.BindsModule.class,
          TestReportViewModel_HiltModules.BindsModule.class,
          WaterDistScheduleVM_HiltModules.BindsModule.class,
          WaterQualityVM_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory uses this builder, supplying the SavedStateHandle and ViewModel
    // lifecycle for the ViewModel being created, and then discards the component once that
    // ViewModel has been obtained.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Has no modules and implements no injector interfaces. Views inside a fragment get only the
   * bindings of FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Retrieved through the entry point on FragmentC. It takes the View being injected, and its
     * parent fragment's component must already be built.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A direct child of SingletonC that lists no injector interfaces. A service built with it sees
   * only the application-level bindings, such as the data modules.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached through ServiceComponentBuilderEntryPoint on SingletonC, and built with the Service
     * instance being injected.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
