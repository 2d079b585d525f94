/*
 * Wires the app's dependency graph as a tree of nested Hilt components: a root singleton
 * component, an activity-retained component under it, and activity, fragment, view, view-model and
 * service components further down. Each child is made by a small builder that keeps its ancestors
 * and requires one runtime object before build(). The root owns eight lazily created, cached
 * providers for preferences, the database, three Retrofit instances and their API services. View
 * models come from 41 id-indexed providers that build fresh repositories on each call from those
 * cached objects. Everything starts from Builder, which requires an ApplicationContextModule.
 */
package com.example.habib.metermarkcustomer;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.example.habib.metermarkcustomer.DedicatedApplication_HiltComponents.ActivityC;
import com.example.habib.metermarkcustomer.DedicatedApplication_HiltComponents.ActivityRetainedC;
import com.example.habib.metermarkcustomer.DedicatedApplication_HiltComponents.FragmentC;
import com.example.habib.metermarkcustomer.DedicatedApplication_HiltComponents.ServiceC;
import com.example.habib.metermarkcustomer.DedicatedApplication_HiltComponents.SingletonC;
import com.example.habib.metermarkcustomer.DedicatedApplication_HiltComponents.ViewC;
import com.example.habib.metermarkcustomer.DedicatedApplication_HiltComponents.ViewModelC;
import com.example.habib.metermarkcustomer.DedicatedApplication_HiltComponents.ViewWithFragmentC;
import com.example.habib.metermarkcustomer.activities.aboutsalient.AboutUsActivity;
import com.example.habib.metermarkcustomer.activities.aboutsalient.AboutUsVM;
import com.example.habib.metermarkcustomer.activities.aboutsalient.AboutUsVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.activities.aboutsalient.SalientFeaturesActivity;
import com.example.habib.metermarkcustomer.activities.aboutsalient.SalientFeaturesVM;
import com.example.habib.metermarkcustomer.activities.aboutsalient.SalientFeaturesVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.activities.contact.ContactDialogFragment;
import com.example.habib.metermarkcustomer.activities.contact.ContactDialogVM;
import com.example.habib.metermarkcustomer.activities.contact.ContactDialogVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.activities.customer.ComplaintVM;
import com.example.habib.metermarkcustomer.activities.customer.complain.ComplainBreakdownActivity;
import com.example.habib.metermarkcustomer.activities.customer.complain.ComplainBreakdownActivity_MembersInjector;
import com.example.habib.metermarkcustomer.activities.customer.complain.ComplainBreakdownVM;
import com.example.habib.metermarkcustomer.activities.customer.complain.ComplainBreakdownVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.activities.customer.complain.ComplainListVM;
import com.example.habib.metermarkcustomer.activities.customer.complain.ComplainListVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.activities.customer.complain.CustomerComplainActivity;
import com.example.habib.metermarkcustomer.activities.customer.complain.CustomerComplainActivity_MembersInjector;
import com.example.habib.metermarkcustomer.activities.customer.customerStatement.CustomerStatementActivity;
import com.example.habib.metermarkcustomer.activities.customer.customerStatement.CustomerStatementVM;
import com.example.habib.metermarkcustomer.activities.customer.customerStatement.CustomerStatementVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.activities.customer.customerStatement.StatementReadingVM;
import com.example.habib.metermarkcustomer.activities.customer.customerStatement.StatementReadingVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.activities.customer.customerStatement.StatementReadingsActivity;
import com.example.habib.metermarkcustomer.activities.customer.repo.CustomerStatementRepo;
import com.example.habib.metermarkcustomer.activities.customer.waterQuality.WaterQualityActivity;
import com.example.habib.metermarkcustomer.activities.lab.LabReportActivity;
import com.example.habib.metermarkcustomer.activities.lab.LabVM;
import com.example.habib.metermarkcustomer.activities.lab.LabVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.activities.login.LoginActivity;
import com.example.habib.metermarkcustomer.activities.login.LoginActivityVM;
import com.example.habib.metermarkcustomer.activities.login.LoginActivityVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.activities.login.LoginPageActivity;
import com.example.habib.metermarkcustomer.activities.main.MainActivity;
import com.example.habib.metermarkcustomer.activities.main.WaterQualityVM;
import com.example.habib.metermarkcustomer.activities.main.WaterQualityVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.activities.members.BoardMemberActivity;
import com.example.habib.metermarkcustomer.activities.members.BoardMemberVM;
import com.example.habib.metermarkcustomer.activities.members.BoardMemberVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.activities.news.NewsActivity;
import com.example.habib.metermarkcustomer.activities.news.NewsDetailsActivity;
import com.example.habib.metermarkcustomer.activities.news.NewsVM;
import com.example.habib.metermarkcustomer.activities.news.NewsVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.activities.tariff.MeterCalculatorFragment;
import com.example.habib.metermarkcustomer.activities.tariff.TariffDetailsFragment;
import com.example.habib.metermarkcustomer.activities.tariff.TariffDetailsVM;
import com.example.habib.metermarkcustomer.activities.tariff.TariffDetailsVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.activities.tariff.WaterTariffActivity;
import com.example.habib.metermarkcustomer.activities.upload.MeterReadingUploadActivity;
import com.example.habib.metermarkcustomer.activities.upload.MeterReadingUploadViewModel;
import com.example.habib.metermarkcustomer.activities.upload.MeterReadingUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.CollectionSummaryDetailsActivity;
import com.example.habib.metermarkcustomer.admin.activities.CollectionSummaryDetailsActivity_MembersInjector;
import com.example.habib.metermarkcustomer.admin.activities.DashboardActivity;
import com.example.habib.metermarkcustomer.admin.activities.MeterReadingStatusActivity;
import com.example.habib.metermarkcustomer.admin.activities.MeterReadingStatusActivity_MembersInjector;
import com.example.habib.metermarkcustomer.admin.activities.boaringReport.BoaringVM;
import com.example.habib.metermarkcustomer.admin.activities.boaringReport.BoaringVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.boaringReport.BoringReportActivity;
import com.example.habib.metermarkcustomer.admin.activities.complaint.ComplaintActivity;
import com.example.habib.metermarkcustomer.admin.activities.complaint.ComplaintActivity_MembersInjector;
import com.example.habib.metermarkcustomer.admin.activities.complaint.ComplaintVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.complaint.dashboardcrm.CRMDashboardActivity;
import com.example.habib.metermarkcustomer.admin.activities.complaint.dashboardcrm.CRMDashboardVM;
import com.example.habib.metermarkcustomer.admin.activities.complaint.dashboardcrm.CRMDashboardVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.customerProfile.CustomerProfileActivity;
import com.example.habib.metermarkcustomer.admin.activities.customerProfile.CustomerProfileVM;
import com.example.habib.metermarkcustomer.admin.activities.customerProfile.CustomerProfileVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.activities.DownloadService;
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.activities.GISMapVM;
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.activities.GISMapVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.activities.GISMapsActivity;
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.datastore.DataStoreManager;
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.repo.AuthRepo;
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.repo.DataStoreRepo;
import com.example.habib.metermarkcustomer.admin.activities.gisMaps.repository.repo.FeatureSetupRepo;
import com.example.habib.metermarkcustomer.admin.activities.hrModule.activities.AttendanceReportActivity;
import com.example.habib.metermarkcustomer.admin.activities.hrModule.activities.AttendanceReportVM;
import com.example.habib.metermarkcustomer.admin.activities.hrModule.activities.AttendanceReportVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.iot.IoTReportActivity;
import com.example.habib.metermarkcustomer.admin.activities.iot.IoTReportViewModel;
import com.example.habib.metermarkcustomer.admin.activities.iot.IoTReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.iot.IotDashboardActivity;
import com.example.habib.metermarkcustomer.admin.activities.iot.IotDashboardVM;
import com.example.habib.metermarkcustomer.admin.activities.iot.IotDashboardVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.LabActivity;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.LabActivity_MembersInjector;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.LabDashboardActivity;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.LabDashboardActivity_MembersInjector;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.LabDashboardVM;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.LabDashboardVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments.SampleReportFragment;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments.SampleReportViewModel;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments.SampleReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments.TestReportFragment;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments.TestReportViewModel;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments.TestReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.pendingSamplesFromFCM.PendingSampleCollectionActivity;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.pendingSamplesFromFCM.PendingSampleCollectionVM;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.pendingSamplesFromFCM.PendingSampleCollectionVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.reportdetails.TestReportDetailsActivity;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.reportdetails.TestReportDetailsVM;
import com.example.habib.metermarkcustomer.admin.activities.labEntryReport.reportdetails.TestReportDetailsVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.meterReading.MeterReadingBreakDownActivity;
import com.example.habib.metermarkcustomer.admin.activities.meterReading.MeterReadingBreakDownVM;
import com.example.habib.metermarkcustomer.admin.activities.meterReading.MeterReadingBreakDownVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.ConsumptionActivity;
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.ConsumptionVM;
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.ConsumptionVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.NRWActivity;
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.NRWVM;
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.NRWVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ConsumptionFragment;
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ConsumptionFragmentVM;
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ConsumptionFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ProductionFragment;
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ProductionFragmentVM;
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ProductionFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.SupplyFragment;
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.SupplyFragmentVM;
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.SupplyFragmentVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.frag.SummaryFragment;
import com.example.habib.metermarkcustomer.admin.activities.oht.OHTReportActivity;
import com.example.habib.metermarkcustomer.admin.activities.oht.OHTVM;
import com.example.habib.metermarkcustomer.admin.activities.oht.OHTVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities.ComplainDetailsActivity;
import com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities.ComplainDetailsActivity_MembersInjector;
import com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities.ComplainDetailsVM;
import com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities.ComplainDetailsVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities.PlumberTaskActivity;
import com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities.PlumberTaskVM;
import com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities.PlumberTaskVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.pumpcontrol.PumpControlActivity;
import com.example.habib.metermarkcustomer.admin.activities.pumpcontrol.PumpControlVM;
import com.example.habib.metermarkcustomer.admin.activities.pumpcontrol.PumpControlVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.readUnreadReport.ReadReportDetailsActivity;
import com.example.habib.metermarkcustomer.admin.activities.readUnreadReport.ReadUnreadReportActivity;
import com.example.habib.metermarkcustomer.admin.activities.readUnreadReport.ReadUnreadReportVM;
import com.example.habib.metermarkcustomer.admin.activities.readUnreadReport.ReadUnreadReportVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.waterSchedule.WaterDistScheduleActivity;
import com.example.habib.metermarkcustomer.admin.activities.waterSchedule.WaterDistScheduleVM;
import com.example.habib.metermarkcustomer.admin.activities.waterSchedule.WaterDistScheduleVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.admin.activities.waterSchedule.WaterScheduleDetailActivity;
import com.example.habib.metermarkcustomer.commonActivities.PrivacyPolicyActivity;
import com.example.habib.metermarkcustomer.commonActivities.PrivacyPolicyVM;
import com.example.habib.metermarkcustomer.commonActivities.PrivacyPolicyVM_HiltModules_KeyModule_ProvideFactory;
import com.example.habib.metermarkcustomer.fragments.AboutUsFragment;
import com.example.habib.metermarkcustomer.fragments.FeaturesFragment;
import com.example.habib.metermarkcustomer.fragments.NewsFragment;
import com.example.habib.metermarkcustomer.repo.CommonDataRepo;
import com.example.habib.metermarkcustomer.repo.ComplaintRepo;
import com.example.habib.metermarkcustomer.repo.CustomerProfileRepo;
import com.example.habib.metermarkcustomer.repo.DevicesParamRepo;
import com.example.habib.metermarkcustomer.repo.HrModuleRepo;
import com.example.habib.metermarkcustomer.repo.IoTReportsRepo;
import com.example.habib.metermarkcustomer.repo.LabReportRepo;
import com.example.habib.metermarkcustomer.repo.LoginRepo;
import com.example.habib.metermarkcustomer.repo.MeterReadingBreakDownRepo;
import com.example.habib.metermarkcustomer.repo.MeterReadingRepo;
import com.example.habib.metermarkcustomer.repo.NRWRepo;
import com.example.habib.metermarkcustomer.repo.PrivacyPolicyRepo;
import com.example.habib.metermarkcustomer.repo.ReadUnreadReportRepo;
import com.example.habib.metermarkcustomer.repo.ReadingScheduleRepo;
import com.example.habib.metermarkcustomer.repo.local.db.LocalDataModule;
import com.example.habib.metermarkcustomer.repo.local.db.LocalDataModule_ProvideMainDatabaseFactory;
import com.example.habib.metermarkcustomer.repo.local.db.LocalDataModule_ProvideSharedPrefsFactory;
import com.example.habib.metermarkcustomer.repo.local.db.MainDatabase;
import com.example.habib.metermarkcustomer.repo.network.ApiService;
import com.example.habib.metermarkcustomer.repo.network.ApiServiceGis;
import com.example.habib.metermarkcustomer.repo.network.ApiServicePrivacy;
import com.example.habib.metermarkcustomer.repo.network.NetworkDataModule;
import com.example.habib.metermarkcustomer.repo.network.NetworkDataModule_ProvideGsonFactory;
import com.example.habib.metermarkcustomer.repo.network.NetworkDataModule_ProvideHttpClientFactory;
import com.example.habib.metermarkcustomer.repo.network.NetworkDataModule_ProvideRetrofitFactory;
import com.example.habib.metermarkcustomer.repo.network.NetworkDataModule_ProvideRetrofitGisFactory;
import com.example.habib.metermarkcustomer.repo.network.NetworkDataModule_ProvidesApiServiceFactory;
import com.example.habib.metermarkcustomer.repo.network.NetworkDataModule_ProvidesApiServiceGisFactory;
import com.example.habib.metermarkcustomer.repo.network.NetworkDataModule_ProvidesApiServicePrivacyFactory;
import com.example.habib.metermarkcustomer.repo.network.NetworkDataModule_ProvidesRetrofitPrivacyFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds only static members and nested types; the private constructor means no instance of the
 * outer class is ever made, and builder() is the only way in.
 */
public final class DaggerDedicatedApplication_HiltComponents_SingletonC {
  private DaggerDedicatedApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, empty builder on each call; builders share nothing, so two separate builds give
   * two independent graphs, each with its own cached singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single module this graph needs at runtime; build() refuses to proceed while that
   * module is missing, and the other setters only null-check their argument.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() checks it and
     * SingletonCImpl keeps it, because preferences, the database and several repositories get the
     * application context through it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null argument throws a NullPointerException right here, so a bad module is reported at
      // the setter rather than later inside build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The argument is still null-checked, so passing null fails even though the value is thrown
      // away and the builder comes back unchanged.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder localDataModule(LocalDataModule localDataModule) {
      // The database and preferences factories are called statically (root switch cases 0 and 3),
      // so no instance of this module is stored; null still fails the check.
      Preconditions.checkNotNull(localDataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkDataModule(NetworkDataModule networkDataModule) {
      // Gson, the HTTP client, the three Retrofit objects and the three API services are all made
      // through static factory calls, so the instance passed here is dropped after the null check.
      Preconditions.checkNotNull(networkDataModule);
      return this;
    }

    public SingletonC build() {
      // Throws an IllegalStateException naming ApplicationContextModule when its setter was never
      // called; this happens before any component object is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each call creates a new root with its own DoubleCheck providers, so calling build() twice
      // would lead to two separate provideMainDatabase calls and two ApiService objects instead of
      // one shared set.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Makes activity-retained components; it needs no runtime input, so build() may be called at
   * once, and each call returns a new ActivityRetainedCImpl with its own lifecycle provider.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedC build() {
      // The new retained component keeps a reference to this same root, so every retained
      // component reaches the one set of app-wide cached objects.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for per-activity components; it carries the root and the retained component it was
   * obtained from, and the activity must be set before build().
   */
  private static final class ActivityCBuilder implements ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity(...) is called; build() insists that it was set.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws immediately here; build() then only has to check that this setter
      // was called at all.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityC build() {
      // Throws IllegalStateException if activity(...) was skipped, before any component is
      // created.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The new component reuses the same root and retained component objects, so all activities
      // built from one retained component build their view-model components on that retained
      // component and share the app-wide singletons.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a fragment component nested under one activity component; it passes all three
   * ancestors down so the fragment can reach its activity's view-model factory.
   */
  private static final class FragmentCBuilder implements FragmentC.Builder {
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
      // Null is rejected here with a NullPointerException; build() later checks only that this
      // setter ran.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentC build() {
      // Throws IllegalStateException when fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment component shares the activity component it came from, which is where its
      // view-model factory comes from.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a component for a view attached under a fragment, keeping the full chain of four
   * ancestors so the view stays tied to that fragment's activity and retained scope.
   */
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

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
      // Rejects a null view at once; the build step then only checks that it was set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentC build() {
      // Throws IllegalStateException when view(...) was skipped, before the component is made.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a component for a view attached directly to an activity rather than to a fragment, so
   * it carries no fragment ancestor.
   */
  private static final class ViewCBuilder implements ViewC.Builder {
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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The view component gets the same root, retained and activity components this builder was
      // created with.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds one view-model component per build() call; ActivityCImpl makes a new one of these
   * builders each time it hands out a factory or a builder, so separate requests never share a
   * view-model component.
   */
  private static final class ViewModelCBuilder implements ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required before build(); it becomes the argument to ViewModelCImpl's initialize.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws here, so build() only has to confirm that the setter ran.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelC build() {
      // Throws IllegalStateException when savedStateHandle(...) was never called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Builds a service component directly under the root, skipping the retained and activity levels,
   * so services only reach app-wide objects.
   */
  private static final class ServiceCBuilder implements ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The service component keeps only the root, which is all it needs since it has no ancestors
      // in between.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds references to its four ancestors and nothing of its own; it declares no providers and no
   * inject methods.
   */
  private static final class ViewWithFragmentCImpl extends ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component; it has no bindings of its own and forwards view-model factory requests
   * to its activity component, so fragments and their host activity draw from the same key set.
   */
  private static final class FragmentCImpl extends FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed to ViewWithFragmentCBuilder so views built under this fragment are tied to this
     * fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A fragment gets its view-model factory from the activity component, which builds
      // view-model components on the same retained component as the activity itself.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a fresh builder; nothing is cached between calls.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * This fragment has no injected fields in this graph; every fragment inject method that
     * follows is the same, accepting its fragment and returning without touching it.
     */
    @Override
    public void injectAboutUsFragment(AboutUsFragment aboutUsFragment) {
    }

    @Override
    public void injectConsumptionFragment(ConsumptionFragment consumptionFragment) {
    }

    @Override
    public void injectContactDialogFragment(ContactDialogFragment contactDialogFragment) {
    }

    @Override
    public void injectFeaturesFragment(FeaturesFragment featuresFragment) {
    }

    @Override
    public void injectMeterCalculatorFragment(MeterCalculatorFragment meterCalculatorFragment) {
    }

    @Override
    public void injectNewsFragment(NewsFragment newsFragment) {
    }

    @Override
    public void injectProductionFragment(ProductionFragment productionFragment) {
    }

    @Override
    public void injectSampleReportFragment(SampleReportFragment sampleReportFragment) {
    }

    @Override
    public void injectSummaryFragment(SummaryFragment summaryFragment) {
    }

    @Override
    public void injectSupplyFragment(SupplyFragment supplyFragment) {
    }

    @Override
    public void injectTariffDetailsFragment(TariffDetailsFragment tariffDetailsFragment) {
    }

    @Override
    public void injectTestReportFragment(TestReportFragment testReportFragment) {
    }
  }

  /**
   * Component for a view attached straight to an activity; it keeps its three ancestors and
   * declares nothing else.
   */
  private static final class ViewCImpl extends ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component: it hands out fragment and view builders, builds the view-model factory
   * and key set, and performs field injection for eight activities through private helper methods
   * while the other activity inject methods do nothing.
   */
  private static final class ActivityCImpl extends ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to FragmentCBuilder and ViewCBuilder so children built from this activity stay
     * attached to it.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * No fields are injected for this activity; the activity inject methods that are empty like
     * this one leave their activity untouched, and only those calling a private helper ending in 2
     * set anything.
     */
    @Override
    public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {
    }

    @Override
    public void injectAttendanceReportActivity(
        AttendanceReportActivity attendanceReportActivity) {
    }

    @Override
    public void injectBoardMemberActivity(BoardMemberActivity boardMemberActivity) {
    }

    @Override
    public void injectBoringReportActivity(BoringReportActivity boringReportActivity) {
    }

    @Override
    public void injectCollectionSummaryDetailsActivity(
        CollectionSummaryDetailsActivity collectionSummaryDetailsActivity) {
      // Delegates to a helper that stores the cached ApiService into the activity; the helper's
      // return value is ignored.
      injectCollectionSummaryDetailsActivity2(collectionSummaryDetailsActivity);
    }

    @Override
    public void injectMeterReadingStatusActivity(
        MeterReadingStatusActivity meterReadingStatusActivity) {
      // Same pattern as above: the helper sets the activity's ApiService from the root's cached
      // provider.
      injectMeterReadingStatusActivity2(meterReadingStatusActivity);
    }

    @Override
    public void injectCRMDashboardActivity(CRMDashboardActivity cRMDashboardActivity) {
    }

    @Override
    public void injectComplainBreakdownActivity(
        ComplainBreakdownActivity complainBreakdownActivity) {
      // The helper sets both a Gson and the cached SharedPreferences on this activity.
      injectComplainBreakdownActivity2(complainBreakdownActivity);
    }

    @Override
    public void injectComplainDetailsActivity(ComplainDetailsActivity complainDetailsActivity) {
      // The helper sets a Gson and the cached SharedPreferences, the same pair given to
      // ComplainBreakdownActivity.
      injectComplainDetailsActivity2(complainDetailsActivity);
    }

    /**
     * Overload for the customer-side ComplaintActivity, told apart from the admin one only by its
     * parameter type; it injects nothing, while the next overload injects a Gson.
     */
    @Override
    public void injectComplaintActivity(
        com.example.habib.metermarkcustomer.activities.customer.ComplaintActivity complaintActivity) {
    }

    @Override
    public void injectComplaintActivity(ComplaintActivity complaintActivity) {
      // Admin ComplaintActivity: its helper sets only a Gson obtained from provideGson().
      injectComplaintActivity2(complaintActivity);
    }

    @Override
    public void injectConsumptionActivity(ConsumptionActivity consumptionActivity) {
    }

    @Override
    public void injectCustomerComplainActivity(
        CustomerComplainActivity customerComplainActivity) {
      // The helper sets only a Gson on this activity.
      injectCustomerComplainActivity2(customerComplainActivity);
    }

    @Override
    public void injectCustomerProfileActivity(CustomerProfileActivity customerProfileActivity) {
    }

    @Override
    public void injectCustomerStatementActivity(
        CustomerStatementActivity customerStatementActivity) {
    }

    @Override
    public void injectDashboardActivity(DashboardActivity dashboardActivity) {
    }

    @Override
    public void injectGISMapsActivity(GISMapsActivity gISMapsActivity) {
    }

    @Override
    public void injectIotDashboardActivity(IotDashboardActivity iotDashboardActivity) {
    }

    @Override
    public void injectIoTReportActivity(IoTReportActivity ioTReportActivity) {
    }

    @Override
    public void injectLabActivity(LabActivity labActivity) {
      // The helper sets only the cached SharedPreferences on this activity.
      injectLabActivity2(labActivity);
    }

    @Override
    public void injectLabDashboardActivity(LabDashboardActivity labDashboardActivity) {
      // The helper sets the cached ApiService, like the collection summary and reading status
      // activities.
      injectLabDashboardActivity2(labDashboardActivity);
    }

    @Override
    public void injectLabReportActivity(LabReportActivity labReportActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectLoginPageActivity(LoginPageActivity loginPageActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMeterReadingBreakDownActivity(
        MeterReadingBreakDownActivity meterReadingBreakDownActivity) {
    }

    @Override
    public void injectMeterReadingUploadActivity(
        MeterReadingUploadActivity meterReadingUploadActivity) {
    }

    @Override
    public void injectNRWActivity(NRWActivity nRWActivity) {
    }

    @Override
    public void injectNewsActivity(NewsActivity newsActivity) {
    }

    @Override
    public void injectNewsDetailsActivity(NewsDetailsActivity newsDetailsActivity) {
    }

    @Override
    public void injectOHTReportActivity(OHTReportActivity oHTReportActivity) {
    }

    @Override
    public void injectPendingSampleCollectionActivity(
        PendingSampleCollectionActivity pendingSampleCollectionActivity) {
    }

    @Override
    public void injectPlumberTaskActivity(PlumberTaskActivity plumberTaskActivity) {
    }

    @Override
    public void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity) {
    }

    @Override
    public void injectPumpControlActivity(PumpControlActivity pumpControlActivity) {
    }

    @Override
    public void injectReadReportDetailsActivity(
        ReadReportDetailsActivity readReportDetailsActivity) {
    }

    @Override
    public void injectReadUnreadReportActivity(
        ReadUnreadReportActivity readUnreadReportActivity) {
    }

    @Override
    public void injectSalientFeaturesActivity(
        SalientFeaturesActivity salientFeaturesActivity) {
    }

    @Override
    public void injectStatementReadingsActivity(
        StatementReadingsActivity statementReadingsActivity) {
    }

    @Override
    public void injectTestReportDetailsActivity(
        TestReportDetailsActivity testReportDetailsActivity) {
    }

    @Override
    public void injectWaterDistScheduleActivity(
        WaterDistScheduleActivity waterDistScheduleActivity) {
    }

    @Override
    public void injectWaterQualityActivity(WaterQualityActivity waterQualityActivity) {
    }

    @Override
    public void injectWaterScheduleDetailActivity(
        WaterScheduleDetailActivity waterScheduleDetailActivity) {
    }

    @Override
    public void injectWaterTariffActivity(WaterTariffActivity waterTariffActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Bundles the 41-entry key set with a new ViewModelCBuilder tied to this activity's root and
      // retained component, which lets the factory make view-model components later.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Builds the set of 41 keys, one per Hilt view model that ViewModelCImpl also declares; the
      // size hint 41 equals the number of add calls. The two ComplaintVM key factories come from
      // different packages, so one is written fully qualified. Adding a view model means adding
      // its key here as well as its field, id, switch case and map entry in ViewModelCImpl.
      return SetBuilder.<String>newSetBuilder(41).add(AboutUsVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(AttendanceReportVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(BoardMemberVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(BoaringVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CRMDashboardVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ComplainBreakdownVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ComplainDetailsVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ComplainListVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.example.habib.metermarkcustomer.activities.customer.ComplaintVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ComplaintVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ConsumptionFragmentVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ConsumptionVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ContactDialogVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CustomerProfileVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CustomerStatementVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(GISMapVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(IoTReportViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(IotDashboardVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(LabDashboardVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(LabVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(LoginActivityVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(MeterReadingBreakDownVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(MeterReadingUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(NRWVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(NewsVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(OHTVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PendingSampleCollectionVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PlumberTaskVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PrivacyPolicyVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ProductionFragmentVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PumpControlVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ReadUnreadReportVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SalientFeaturesVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SampleReportViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(StatementReadingVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SupplyFragmentVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(TariffDetailsVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(TestReportDetailsVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(TestReportViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(WaterDistScheduleVM_HiltModules_KeyModule_ProvideFactory.provide())
          .add(WaterQualityVM_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a fresh builder on each call, so every caller gets its own view-model component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New builder per call, carrying this activity component as the fragment's parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // New builder per call; the view component will have no fragment ancestor.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Takes the ApiService from the root's cached provider, so injected activities hold the same
     * object that the repositories use.
     */
    private CollectionSummaryDetailsActivity injectCollectionSummaryDetailsActivity2(
        CollectionSummaryDetailsActivity instance) {
      CollectionSummaryDetailsActivity_MembersInjector.injectApiService(instance, singletonCImpl.providesApiServiceProvider.get());
      return instance;
    }

    private LabDashboardActivity injectLabDashboardActivity2(LabDashboardActivity instance) {
      LabDashboardActivity_MembersInjector.injectApiService(instance, singletonCImpl.providesApiServiceProvider.get());
      return instance;
    }

    private MeterReadingStatusActivity injectMeterReadingStatusActivity2(
        MeterReadingStatusActivity instance) {
      MeterReadingStatusActivity_MembersInjector.injectApiService(instance, singletonCImpl.providesApiServiceProvider.get());
      return instance;
    }

    private ComplainBreakdownActivity injectComplainBreakdownActivity2(
        ComplainBreakdownActivity instance) {
      // Gson comes from calling provideGson() directly rather than from a cached provider, so each
      // injection makes its own call; the SharedPreferences does come from the root's cached
      // provider.
      ComplainBreakdownActivity_MembersInjector.injectGson(instance, NetworkDataModule_ProvideGsonFactory.provideGson());
      ComplainBreakdownActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    private ComplainDetailsActivity injectComplainDetailsActivity2(
        ComplainDetailsActivity instance) {
      ComplainDetailsActivity_MembersInjector.injectGson(instance, NetworkDataModule_ProvideGsonFactory.provideGson());
      ComplainDetailsActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Only a Gson is set here, obtained the same direct way as in the other helpers.
     */
    private ComplaintActivity injectComplaintActivity2(ComplaintActivity instance) {
      ComplaintActivity_MembersInjector.injectGson(instance, NetworkDataModule_ProvideGsonFactory.provideGson());
      return instance;
    }

    private CustomerComplainActivity injectCustomerComplainActivity2(
        CustomerComplainActivity instance) {
      // Sets a Gson from a direct provideGson() call; no other field is injected for this
      // activity.
      CustomerComplainActivity_MembersInjector.injectGson(instance, NetworkDataModule_ProvideGsonFactory.provideGson());
      return instance;
    }

    private LabActivity injectLabActivity2(LabActivity instance) {
      // Sets only the SharedPreferences, taken from the root's cached provider.
      LabActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }
  }

  /**
   * One component per SavedStateHandle; it keeps 41 providers, each a SwitchingProvider with a
   * fixed id, and exposes them by fully qualified class name.
   */
  private static final class ViewModelCImpl extends ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Assigned in initialize with id 0; the other provider fields follow the same pattern, with
     * ids running from 0 to 40 in declaration order.
     */
    private Provider<AboutUsVM> aboutUsVMProvider;

    private Provider<AttendanceReportVM> attendanceReportVMProvider;

    private Provider<BoardMemberVM> boardMemberVMProvider;

    private Provider<BoaringVM> boaringVMProvider;

    private Provider<CRMDashboardVM> cRMDashboardVMProvider;

    private Provider<ComplainBreakdownVM> complainBreakdownVMProvider;

    private Provider<ComplainDetailsVM> complainDetailsVMProvider;

    private Provider<ComplainListVM> complainListVMProvider;

    private Provider<ComplaintVM> complaintVMProvider;

    /**
     * Second ComplaintVM provider, for the view model of that simple name in the admin complaint
     * package; the suffix keeps the two fields apart and the map tells them apart by
     * package-qualified key.
     */
    private Provider<com.example.habib.metermarkcustomer.admin.activities.complaint.ComplaintVM> complaintVMProvider2;

    private Provider<ConsumptionFragmentVM> consumptionFragmentVMProvider;

    private Provider<ConsumptionVM> consumptionVMProvider;

    private Provider<ContactDialogVM> contactDialogVMProvider;

    private Provider<CustomerProfileVM> customerProfileVMProvider;

    private Provider<CustomerStatementVM> customerStatementVMProvider;

    private Provider<GISMapVM> gISMapVMProvider;

    private Provider<IoTReportViewModel> ioTReportViewModelProvider;

    private Provider<IotDashboardVM> iotDashboardVMProvider;

    private Provider<LabDashboardVM> labDashboardVMProvider;

    private Provider<LabVM> labVMProvider;

    private Provider<LoginActivityVM> loginActivityVMProvider;

    private Provider<MeterReadingBreakDownVM> meterReadingBreakDownVMProvider;

    private Provider<MeterReadingUploadViewModel> meterReadingUploadViewModelProvider;

    private Provider<NRWVM> nRWVMProvider;

    private Provider<NewsVM> newsVMProvider;

    private Provider<OHTVM> oHTVMProvider;

    private Provider<PendingSampleCollectionVM> pendingSampleCollectionVMProvider;

    private Provider<PlumberTaskVM> plumberTaskVMProvider;

    private Provider<PrivacyPolicyVM> privacyPolicyVMProvider;

    private Provider<ProductionFragmentVM> productionFragmentVMProvider;

    private Provider<PumpControlVM> pumpControlVMProvider;

    private Provider<ReadUnreadReportVM> readUnreadReportVMProvider;

    private Provider<SalientFeaturesVM> salientFeaturesVMProvider;

    private Provider<SampleReportViewModel> sampleReportViewModelProvider;

    private Provider<StatementReadingVM> statementReadingVMProvider;

    private Provider<SupplyFragmentVM> supplyFragmentVMProvider;

    private Provider<TariffDetailsVM> tariffDetailsVMProvider;

    private Provider<TestReportDetailsVM> testReportDetailsVMProvider;

    private Provider<TestReportViewModel> testReportViewModelProvider;

    private Provider<WaterDistScheduleVM> waterDistScheduleVMProvider;

    private Provider<WaterQualityVM> waterQualityVMProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // initialize only creates the providers and calls none of them, so no repository or view
      // model exists until a provider in the map is asked for one.
      initialize(savedStateHandleParam);

    }

    /**
     * Builds a new CommonDataRepo on every call, while its database, ApiService and
     * SharedPreferences come from the root's cached providers; for example AboutUsVM and NewsVM
     * each get their own repository object, but both wrap the same database and API service.
     */
    private CommonDataRepo commonDataRepo() {
      return new CommonDataRepo(singletonCImpl.provideMainDatabaseProvider.get(), singletonCImpl.providesApiServiceProvider.get(), singletonCImpl.provideSharedPrefsProvider.get());
    }

    private HrModuleRepo hrModuleRepo() {
      // A new HrModuleRepo per call around the cached ApiService; only AttendanceReportVM (id 1)
      // uses it.
      return new HrModuleRepo(singletonCImpl.providesApiServiceProvider.get());
    }

    private IoTReportsRepo ioTReportsRepo() {
      // Gets the application context straight from the module on each call rather than through a
      // provider; used by ids 3, 16, 17, 25 and 40.
      return new IoTReportsRepo(singletonCImpl.providesApiServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private DevicesParamRepo devicesParamRepo() {
      // Used together with ioTReportsRepo by BoaringVM and OHTVM (ids 3 and 25).
      return new DevicesParamRepo(singletonCImpl.providesApiServiceProvider.get());
    }

    private ComplaintRepo complaintRepo() {
      // The only repository here given both the main and the GIS API services, plus
      // SharedPreferences and a Gson; seven complaint-related view models use it (ids 4 through 9
      // and 27).
      return new ComplaintRepo(singletonCImpl.providesApiServiceProvider.get(), singletonCImpl.providesApiServiceGisProvider.get(), singletonCImpl.provideSharedPrefsProvider.get(), NetworkDataModule_ProvideGsonFactory.provideGson());
    }

    private NRWRepo nRWRepo() {
      // Backs the five NRW view models, ids 10, 11, 23, 29 and 35, each with its own NRWRepo.
      return new NRWRepo(singletonCImpl.providesApiServiceProvider.get());
    }

    private CustomerProfileRepo customerProfileRepo() {
      // Used only by CustomerProfileVM (id 13).
      return new CustomerProfileRepo(singletonCImpl.providesApiServiceProvider.get());
    }

    private CustomerStatementRepo customerStatementRepo() {
      // Used by CustomerStatementVM and StatementReadingVM (ids 14 and 34), each receiving a
      // separate instance.
      return new CustomerStatementRepo(singletonCImpl.providesApiServiceProvider.get());
    }

    /**
     * Returns a new DataStoreManager on each call; dataStoreRepo, downloadService and authRepo
     * each call it, so GISMapVM (id 15) ends up with two separate managers, one inside its
     * DataStoreRepo and one inside its DownloadService, and LoginActivityVM gets another inside
     * AuthRepo.
     */
    private DataStoreManager dataStoreManager() {
      return new DataStoreManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private DataStoreRepo dataStoreRepo() {
      // Wraps a freshly made DataStoreManager, never one shared with another repository.
      return new DataStoreRepo(dataStoreManager());
    }

    private FeatureSetupRepo featureSetupRepo() {
      // Holds the cached MainDatabase, the same one DownloadService and CommonDataRepo receive.
      return new FeatureSetupRepo(singletonCImpl.provideMainDatabaseProvider.get());
    }

    private DownloadService downloadService() {
      // Combines the GIS API service, a new DataStoreManager, the cached database and the
      // application context; it is built as a plain object here and handed to GISMapVM.
      return new DownloadService(singletonCImpl.providesApiServiceGisProvider.get(), dataStoreManager(), singletonCImpl.provideMainDatabaseProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private LabReportRepo labReportRepo() {
      // Takes the cached ApiService and SharedPreferences; eight view models use it, ids 17, 18,
      // 19, 26, 30, 33, 37 and 38.
      return new LabReportRepo(singletonCImpl.providesApiServiceProvider.get(), singletonCImpl.provideSharedPrefsProvider.get());
    }

    private LoginRepo loginRepo() {
      // Needs the application context in addition to the cached ApiService and SharedPreferences;
      // only LoginActivityVM uses it.
      return new LoginRepo(singletonCImpl.providesApiServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPrefsProvider.get());
    }

    private AuthRepo authRepo() {
      // Talks to the GIS API service rather than the main one and holds its own new
      // DataStoreManager.
      return new AuthRepo(singletonCImpl.providesApiServiceGisProvider.get(), dataStoreManager());
    }

    private MeterReadingBreakDownRepo meterReadingBreakDownRepo() {
      return new MeterReadingBreakDownRepo(singletonCImpl.providesApiServiceProvider.get());
    }

    private MeterReadingRepo meterReadingRepo() {
      // Pairs the cached ApiService with the application context; only MeterReadingUploadViewModel
      // (id 22) uses it.
      return new MeterReadingRepo(singletonCImpl.providesApiServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private PrivacyPolicyRepo privacyPolicyRepo() {
      // The only consumer of the privacy API service, which is built on its own Retrofit (root id
      // 7).
      return new PrivacyPolicyRepo(singletonCImpl.providesApiServicePrivacyProvider.get());
    }

    private ReadUnreadReportRepo readUnreadReportRepo() {
      // Takes the cached ApiService and SharedPreferences; only ReadUnreadReportVM (id 31) uses
      // it.
      return new ReadUnreadReportRepo(singletonCImpl.providesApiServiceProvider.get(), singletonCImpl.provideSharedPrefsProvider.get());
    }

    private ReadingScheduleRepo readingScheduleRepo() {
      // Used only by WaterDistScheduleVM (id 39).
      return new ReadingScheduleRepo(singletonCImpl.providesApiServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Each id passed here must equal the case in SwitchingProvider.get that builds this field's
      // type; the cast there is unchecked, so a wrong id would return a different view model under
      // this field's type and fail only later where the result is used.
      this.aboutUsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.attendanceReportVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.boardMemberVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.boaringVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.cRMDashboardVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.complainBreakdownVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.complainDetailsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.complainListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      // Id 8 builds the customer-package ComplaintVM.
      this.complaintVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      // Id 9 builds the admin-package ComplaintVM, the one imported under a fully qualified name.
      this.complaintVMProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.consumptionFragmentVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.consumptionVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.contactDialogVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.customerProfileVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.customerStatementVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.gISMapVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.ioTReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.iotDashboardVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.labDashboardVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.labVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.loginActivityVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.meterReadingBreakDownVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.meterReadingUploadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.nRWVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.newsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.oHTVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.pendingSampleCollectionVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.plumberTaskVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.privacyPolicyVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.productionFragmentVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.pumpControlVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.readUnreadReportVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.salientFeaturesVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.sampleReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.statementReadingVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.supplyFragmentVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.tariffDetailsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.testReportDetailsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.testReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.waterDistScheduleVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      // Id 40 is the last one; the switch's default throws AssertionError for any id outside 0 to
      // 40.
      this.waterQualityVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each view model's fully qualified class name to its provider; the raw Provider cast
      // is needed because a Provider of a concrete view model is not a Provider of ViewModel under
      // Java generics. Example: looking up the NewsVM name returns newsVMProvider, whose get()
      // runs case 24 and builds new NewsVM(commonDataRepo()). The map is rebuilt on every call,
      // but it holds the providers set in initialize.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(41).put("com.example.habib.metermarkcustomer.activities.aboutsalient.AboutUsVM", ((Provider) aboutUsVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.hrModule.activities.AttendanceReportVM", ((Provider) attendanceReportVMProvider)).put("com.example.habib.metermarkcustomer.activities.members.BoardMemberVM", ((Provider) boardMemberVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.boaringReport.BoaringVM", ((Provider) boaringVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.complaint.dashboardcrm.CRMDashboardVM", ((Provider) cRMDashboardVMProvider)).put("com.example.habib.metermarkcustomer.activities.customer.complain.ComplainBreakdownVM", ((Provider) complainBreakdownVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities.ComplainDetailsVM", ((Provider) complainDetailsVMProvider)).put("com.example.habib.metermarkcustomer.activities.customer.complain.ComplainListVM", ((Provider) complainListVMProvider)).put("com.example.habib.metermarkcustomer.activities.customer.ComplaintVM", ((Provider) complaintVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.complaint.ComplaintVM", ((Provider) complaintVMProvider2)).put("com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ConsumptionFragmentVM", ((Provider) consumptionFragmentVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.nrw.activities.ConsumptionVM", ((Provider) consumptionVMProvider)).put("com.example.habib.metermarkcustomer.activities.contact.ContactDialogVM", ((Provider) contactDialogVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.customerProfile.CustomerProfileVM", ((Provider) customerProfileVMProvider)).put("com.example.habib.metermarkcustomer.activities.customer.customerStatement.CustomerStatementVM", ((Provider) customerStatementVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.gisMaps.activities.GISMapVM", ((Provider) gISMapVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.iot.IoTReportViewModel", ((Provider) ioTReportViewModelProvider)).put("com.example.habib.metermarkcustomer.admin.activities.iot.IotDashboardVM", ((Provider) iotDashboardVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.labEntryReport.LabDashboardVM", ((Provider) labDashboardVMProvider)).put("com.example.habib.metermarkcustomer.activities.lab.LabVM", ((Provider) labVMProvider)).put("com.example.habib.metermarkcustomer.activities.login.LoginActivityVM", ((Provider) loginActivityVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.meterReading.MeterReadingBreakDownVM", ((Provider) meterReadingBreakDownVMProvider)).put("com.example.habib.metermarkcustomer.activities.upload.MeterReadingUploadViewModel", ((Provider) meterReadingUploadViewModelProvider)).put("com.example.habib.metermarkcustomer.admin.activities.nrw.activities.NRWVM", ((Provider) nRWVMProvider)).put("com.example.habib.metermarkcustomer.activities.news.NewsVM", ((Provider) newsVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.oht.OHTVM", ((Provider) oHTVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.labEntryReport.pendingSamplesFromFCM.PendingSampleCollectionVM", ((Provider) pendingSampleCollectionVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities.PlumberTaskVM", ((Provider) plumberTaskVMProvider)).put("com.example.habib.metermarkcustomer.commonActivities.PrivacyPolicyVM", ((Provider) privacyPolicyVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ProductionFragmentVM", ((Provider) productionFragmentVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.pumpcontrol.PumpControlVM", ((Provider) pumpControlVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.readUnreadReport.ReadUnreadReportVM", ((Provider) readUnreadReportVMProvider)).put("com.example.habib.metermarkcustomer.activities.aboutsalient.SalientFeaturesVM", ((Provider) salientFeaturesVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments.SampleReportViewModel", ((Provider) sampleReportViewModelProvider)).put("com.example.habib.metermarkcustomer.activities.customer.customerStatement.StatementReadingVM", ((Provider) statementReadingVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.SupplyFragmentVM", ((Provider) supplyFragmentVMProvider)).put("com.example.habib.metermarkcustomer.activities.tariff.TariffDetailsVM", ((Provider) tariffDetailsVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.labEntryReport.reportdetails.TestReportDetailsVM", ((Provider) testReportDetailsVMProvider)).put("com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments.TestReportViewModel", ((Provider) testReportViewModelProvider)).put("com.example.habib.metermarkcustomer.admin.activities.waterSchedule.WaterDistScheduleVM", ((Provider) waterDistScheduleVMProvider)).put("com.example.habib.metermarkcustomer.activities.main.WaterQualityVM", ((Provider) waterQualityVMProvider)).build();
    }

    /**
     * A single provider class serving all 41 view models, chosen by id, so the component needs one
     * class instead of one per view model. It does no caching: every get() constructs a new view
     * model together with new repositories.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; picks the case that get() runs.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds its repositories through ViewModelCImpl's helper methods and reads any
        // singleton straight from the root's cached providers.
        switch (id) {
          case 0: // com.example.habib.metermarkcustomer.activities.aboutsalient.AboutUsVM 
          // Repository from commonDataRepo(), the helper also used by ids 2, 12, 20, 24, 32 and
          // 36.
          return (T) new AboutUsVM(viewModelCImpl.commonDataRepo());

          case 1: // com.example.habib.metermarkcustomer.admin.activities.hrModule.activities.AttendanceReportVM 
          return (T) new AttendanceReportVM(viewModelCImpl.hrModuleRepo());

          case 2: // com.example.habib.metermarkcustomer.activities.members.BoardMemberVM 
          return (T) new BoardMemberVM(viewModelCImpl.commonDataRepo());

          case 3: // com.example.habib.metermarkcustomer.admin.activities.boaringReport.BoaringVM 
          // BoaringVM gets two repositories, and both are backed by the same cached ApiService.
          return (T) new BoaringVM(viewModelCImpl.ioTReportsRepo(), viewModelCImpl.devicesParamRepo());

          case 4: // com.example.habib.metermarkcustomer.admin.activities.complaint.dashboardcrm.CRMDashboardVM 
          return (T) new CRMDashboardVM(viewModelCImpl.complaintRepo());

          case 5: // com.example.habib.metermarkcustomer.activities.customer.complain.ComplainBreakdownVM 
          return (T) new ComplainBreakdownVM(viewModelCImpl.complaintRepo());

          case 6: // com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities.ComplainDetailsVM 
          return (T) new ComplainDetailsVM(viewModelCImpl.complaintRepo());

          case 7: // com.example.habib.metermarkcustomer.activities.customer.complain.ComplainListVM 
          return (T) new ComplainListVM(viewModelCImpl.complaintRepo());

          case 8: // com.example.habib.metermarkcustomer.activities.customer.ComplaintVM 
          return (T) new ComplaintVM(viewModelCImpl.complaintRepo());

          case 9: // com.example.habib.metermarkcustomer.admin.activities.complaint.ComplaintVM 
          // Fully qualified because its simple name clashes with the customer ComplaintVM of case
          // 8.
          return (T) new com.example.habib.metermarkcustomer.admin.activities.complaint.ComplaintVM(viewModelCImpl.complaintRepo());

          case 10: // com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ConsumptionFragmentVM 
          return (T) new ConsumptionFragmentVM(viewModelCImpl.nRWRepo());

          case 11: // com.example.habib.metermarkcustomer.admin.activities.nrw.activities.ConsumptionVM 
          return (T) new ConsumptionVM(viewModelCImpl.nRWRepo());

          case 12: // com.example.habib.metermarkcustomer.activities.contact.ContactDialogVM 
          return (T) new ContactDialogVM(viewModelCImpl.commonDataRepo());

          case 13: // com.example.habib.metermarkcustomer.admin.activities.customerProfile.CustomerProfileVM 
          return (T) new CustomerProfileVM(viewModelCImpl.customerProfileRepo());

          case 14: // com.example.habib.metermarkcustomer.activities.customer.customerStatement.CustomerStatementVM 
          return (T) new CustomerStatementVM(viewModelCImpl.customerStatementRepo());

          case 15: // com.example.habib.metermarkcustomer.admin.activities.gisMaps.activities.GISMapVM 
          // Three collaborators: the DataStoreRepo and the DownloadService each hold their own
          // DataStoreManager, while FeatureSetupRepo and DownloadService share the cached
          // MainDatabase.
          return (T) new GISMapVM(viewModelCImpl.dataStoreRepo(), viewModelCImpl.featureSetupRepo(), viewModelCImpl.downloadService());

          case 16: // com.example.habib.metermarkcustomer.admin.activities.iot.IoTReportViewModel 
          return (T) new IoTReportViewModel(viewModelCImpl.ioTReportsRepo());

          case 17: // com.example.habib.metermarkcustomer.admin.activities.iot.IotDashboardVM 
          // The only case that combines the IoT reports repository with the lab report repository.
          return (T) new IotDashboardVM(viewModelCImpl.ioTReportsRepo(), viewModelCImpl.labReportRepo());

          case 18: // com.example.habib.metermarkcustomer.admin.activities.labEntryReport.LabDashboardVM 
          return (T) new LabDashboardVM(viewModelCImpl.labReportRepo());

          case 19: // com.example.habib.metermarkcustomer.activities.lab.LabVM 
          return (T) new LabVM(viewModelCImpl.labReportRepo());

          case 20: // com.example.habib.metermarkcustomer.activities.login.LoginActivityVM 
          // The largest set of inputs: login, GIS auth and common-data repositories plus the
          // cached SharedPreferences, which LoginRepo and CommonDataRepo also hold, so all three
          // see the same preferences object.
          return (T) new LoginActivityVM(viewModelCImpl.loginRepo(), viewModelCImpl.authRepo(), viewModelCImpl.commonDataRepo(), singletonCImpl.provideSharedPrefsProvider.get());

          case 21: // com.example.habib.metermarkcustomer.admin.activities.meterReading.MeterReadingBreakDownVM 
          return (T) new MeterReadingBreakDownVM(viewModelCImpl.meterReadingBreakDownRepo());

          case 22: // com.example.habib.metermarkcustomer.activities.upload.MeterReadingUploadViewModel 
          // Receives the application context directly, in addition to the one MeterReadingRepo
          // already holds.
          return (T) new MeterReadingUploadViewModel(viewModelCImpl.meterReadingRepo(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // com.example.habib.metermarkcustomer.admin.activities.nrw.activities.NRWVM 
          return (T) new NRWVM(viewModelCImpl.nRWRepo());

          case 24: // com.example.habib.metermarkcustomer.activities.news.NewsVM 
          return (T) new NewsVM(viewModelCImpl.commonDataRepo());

          case 25: // com.example.habib.metermarkcustomer.admin.activities.oht.OHTVM 
          return (T) new OHTVM(viewModelCImpl.ioTReportsRepo(), viewModelCImpl.devicesParamRepo());

          case 26: // com.example.habib.metermarkcustomer.admin.activities.labEntryReport.pendingSamplesFromFCM.PendingSampleCollectionVM 
          return (T) new PendingSampleCollectionVM(viewModelCImpl.labReportRepo());

          case 27: // com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities.PlumberTaskVM 
          return (T) new PlumberTaskVM(viewModelCImpl.complaintRepo());

          case 28: // com.example.habib.metermarkcustomer.commonActivities.PrivacyPolicyVM 
          return (T) new PrivacyPolicyVM(viewModelCImpl.privacyPolicyRepo());

          case 29: // com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ProductionFragmentVM 
          return (T) new ProductionFragmentVM(viewModelCImpl.nRWRepo());

          case 30: // com.example.habib.metermarkcustomer.admin.activities.pumpcontrol.PumpControlVM 
          // PumpControlVM is built on the lab report repository, the same type the lab view models
          // use.
          return (T) new PumpControlVM(viewModelCImpl.labReportRepo());

          case 31: // com.example.habib.metermarkcustomer.admin.activities.readUnreadReport.ReadUnreadReportVM 
          return (T) new ReadUnreadReportVM(viewModelCImpl.readUnreadReportRepo());

          case 32: // com.example.habib.metermarkcustomer.activities.aboutsalient.SalientFeaturesVM 
          return (T) new SalientFeaturesVM(viewModelCImpl.commonDataRepo());

          case 33: // com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments.SampleReportViewModel 
          // Gets the cached SharedPreferences alongside a LabReportRepo that already holds that
          // same object.
          return (T) new SampleReportViewModel(viewModelCImpl.labReportRepo(), singletonCImpl.provideSharedPrefsProvider.get());

          case 34: // com.example.habib.metermarkcustomer.activities.customer.customerStatement.StatementReadingVM 
          return (T) new StatementReadingVM(viewModelCImpl.customerStatementRepo());

          case 35: // com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.SupplyFragmentVM 
          return (T) new SupplyFragmentVM(viewModelCImpl.nRWRepo());

          case 36: // com.example.habib.metermarkcustomer.activities.tariff.TariffDetailsVM 
          // Gets the cached SharedPreferences alongside a CommonDataRepo that holds the same
          // instance.
          return (T) new TariffDetailsVM(viewModelCImpl.commonDataRepo(), singletonCImpl.provideSharedPrefsProvider.get());

          case 37: // com.example.habib.metermarkcustomer.admin.activities.labEntryReport.reportdetails.TestReportDetailsVM 
          return (T) new TestReportDetailsVM(viewModelCImpl.labReportRepo());

          case 38: // com.example.habib.metermarkcustomer.admin.activities.labEntryReport.fragments.TestReportViewModel 
          // Same inputs as SampleReportViewModel in case 33: a new LabReportRepo plus the cached
          // SharedPreferences.
          return (T) new TestReportViewModel(viewModelCImpl.labReportRepo(), singletonCImpl.provideSharedPrefsProvider.get());

          case 39: // com.example.habib.metermarkcustomer.admin.activities.waterSchedule.WaterDistScheduleVM 
          return (T) new WaterDistScheduleVM(viewModelCImpl.readingScheduleRepo());

          case 40: // com.example.habib.metermarkcustomer.activities.main.WaterQualityVM 
          return (T) new WaterQualityVM(viewModelCImpl.ioTReportsRepo());

          // Reached only if a provider was created with an id outside 0 to 40; the id goes into
          // the error so the bad index shows in the stack trace.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component between the root and activities; it owns only the lifecycle object and
   * creates activity builders bound to itself.
   */
  private static final class ActivityRetainedCImpl extends ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so one ActivityRetainedLifecycle exists per retained component and
     * every getActivityRetainedLifecycle() call returns that same object.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Creating the DoubleCheck does not call get(), so the lifecycle object is made only on its
      // first request.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // New builder per call, carrying this retained component as the activity's parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Same id-dispatch pattern as the view-model providers, with a single case here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Returns a new lifecycle each time get() runs; the DoubleCheck wrapper in initialize is
          // what limits it to one per component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 is an error, and the id is reported in the AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component under the root; it holds only the root reference and offers no injections or
   * child builders.
   */
  private static final class ServiceCImpl extends ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component: it keeps the application context module and eight cached providers, hands out
   * retained and service builders, and every child reaches it through its own singletonCImpl
   * field.
   */
  private static final class SingletonCImpl extends SingletonC {
    /**
     * Kept because root providers, repositories and view models need the application context and
     * get it by calling ApplicationContextModule_ProvideContextFactory with this module.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Passed to every SwitchingProvider and child builder so they can reach the root's providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * SharedPreferences cached by DoubleCheck; it is injected into activities, repositories and
     * view models, so all of them share one instance.
     */
    private Provider<SharedPreferences> provideSharedPrefsProvider;

    /**
     * ApiService, the main API used by most repositories and three injected activities.
     */
    private Provider<ApiService> providesApiServiceProvider;

    /**
     * Retrofit behind ApiService; the other two Retrofit fields back the GIS and privacy services,
     * so up to three Retrofit objects exist, each built from its own provideHttpClient() and
     * provideGson() calls.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * MainDatabase, shared by CommonDataRepo, FeatureSetupRepo and DownloadService.
     */
    private Provider<MainDatabase> provideMainDatabaseProvider;

    /**
     * GIS API service, used by ComplaintRepo, DownloadService and AuthRepo.
     */
    private Provider<ApiServiceGis> providesApiServiceGisProvider;

    private Provider<Retrofit> provideRetrofitGisProvider;

    /**
     * Privacy API service; PrivacyPolicyRepo is its only user.
     */
    private Provider<ApiServicePrivacy> providesApiServicePrivacyProvider;

    private Provider<Retrofit> providesRetrofitPrivacyProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Sets up the providers only; no preferences, database or network object is created while
      // the root is built.
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Every provider is wrapped in DoubleCheck, so the first get() creates the object and later
      // calls return the cached one.
      this.provideSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 0));
      // The Retrofit provider is assigned before the ApiService provider, but providers read the
      // field only when get() runs, so the dependency is resolved lazily. Example: the first
      // providesApiServiceProvider.get() runs case 1, which calls provideRetrofitProvider.get();
      // that runs case 2 once and caches the Retrofit, then case 1 builds and caches the
      // ApiService. A second call returns the cached ApiService without touching Retrofit.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      // Ids follow the switch cases below, not the order of assignment; id 1 here matches case 1.
      this.providesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 1));
      // Id 3 opens the database only on first request.
      this.provideMainDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MainDatabase>(singletonCImpl, 3));
      // GIS Retrofit, id 5, is set before the GIS API service that reads it, in the same lazy way
      // as the main pair.
      this.provideRetrofitGisProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 5));
      this.providesApiServiceGisProvider = DoubleCheck.provider(new SwitchingProvider<ApiServiceGis>(singletonCImpl, 4));
      // Privacy Retrofit, id 7, feeds the privacy API service assigned next with id 6.
      this.providesRetrofitPrivacyProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 7));
      this.providesApiServicePrivacyProvider = DoubleCheck.provider(new SwitchingProvider<ApiServicePrivacy>(singletonCImpl, 6));
    }

    @Override
    public void injectDedicatedApplication(DedicatedApplication dedicatedApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No values are bound for this flag, so the set is always empty.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // New builder per call; each one yields a separate retained component on this root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // New builder per call; services built through it see only this root.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Root-level id dispatcher for the eight singleton bindings; since each instance sits inside a
     * DoubleCheck, each case runs once per root unless it throws.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // android.content.SharedPreferences 
          // Preferences and, in case 3, the database are created from the application context held
          // by the module.
          return (T) LocalDataModule_ProvideSharedPrefsFactory.provideSharedPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.example.habib.metermarkcustomer.repo.network.ApiService 
          // Reads the Retrofit through its cached provider, so a repeated ApiService build would
          // still reuse one Retrofit.
          return (T) NetworkDataModule_ProvidesApiServiceFactory.providesApiService(singletonCImpl.provideRetrofitProvider.get());

          case 2: // retrofit2.Retrofit 
          // Calls provideGson() and provideHttpClient() directly, so this Retrofit gets the client
          // from its own call; cases 5 and 7 make separate calls of their own.
          return (T) NetworkDataModule_ProvideRetrofitFactory.provideRetrofit(NetworkDataModule_ProvideGsonFactory.provideGson(), NetworkDataModule_ProvideHttpClientFactory.provideHttpClient());

          case 3: // com.example.habib.metermarkcustomer.repo.local.db.MainDatabase 
          return (T) LocalDataModule_ProvideMainDatabaseFactory.provideMainDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.example.habib.metermarkcustomer.repo.network.ApiServiceGis 
          // Built on the GIS Retrofit of case 5, not the main one.
          return (T) NetworkDataModule_ProvidesApiServiceGisFactory.providesApiServiceGis(singletonCImpl.provideRetrofitGisProvider.get());

          case 5: // retrofit2.Retrofit 
          // Same inputs as case 2 but through the GIS Retrofit factory.
          return (T) NetworkDataModule_ProvideRetrofitGisFactory.provideRetrofitGis(NetworkDataModule_ProvideGsonFactory.provideGson(), NetworkDataModule_ProvideHttpClientFactory.provideHttpClient());

          case 6: // com.example.habib.metermarkcustomer.repo.network.ApiServicePrivacy 
          // Built on the privacy Retrofit of case 7.
          return (T) NetworkDataModule_ProvidesApiServicePrivacyFactory.providesApiServicePrivacy(singletonCImpl.providesRetrofitPrivacyProvider.get());

          case 7: // retrofit2.Retrofit 
          // Same inputs as cases 2 and 5 but through the privacy Retrofit factory.
          return (T) NetworkDataModule_ProvidesRetrofitPrivacyFactory.providesRetrofitPrivacy(NetworkDataModule_ProvideGsonFactory.provideGson(), NetworkDataModule_ProvideHttpClientFactory.provideHttpClient());

          // Any id outside 0 to 7 is an error, and the id is reported in the AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
