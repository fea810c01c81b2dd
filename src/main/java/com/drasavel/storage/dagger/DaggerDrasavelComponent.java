/*
 * Builds and holds the object graph for the app's screens, services and views, then fills the
 * injectable fields of each one on request. Builder collects the two modules, build() calls the
 * private constructor, and the constructor runs initialize() to wire every Provider and
 * MembersInjector once. After that, each inject(...) overload hands its target to the matching
 * injector. Most shared services are wrapped in DoubleCheck, so one instance of each is made on
 * first use and reused by every target injected through the same component. Nothing is created
 * while wiring; objects come into being lazily when an injector first pulls from a provider.
 */
package com.drasavel.storage.dagger;

import android.app.Application;

import com.google.gson.Gson;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.face.LicenseVerificationTask;
import com.drasavel.storage.face.LicenseVerificationTask_MembersInjector;
import com.drasavel.storage.fragments.AddUnitFragment;
import com.drasavel.storage.fragments.AddUnitFragment_MembersInjector;
import com.drasavel.storage.fragments.LocationFinderDialogFragment;
import com.drasavel.storage.fragments.LocationFinderDialogFragment_MembersInjector;
import com.drasavel.storage.fragments.LocationFragment;
import com.drasavel.storage.fragments.LocationFragment_MembersInjector;
import com.drasavel.storage.fragments.NewUserHomeFragment;
import com.drasavel.storage.fragments.NewUserHomeFragment_MembersInjector;
import com.drasavel.storage.fragments.ProfileFragment;
import com.drasavel.storage.fragments.ProfileFragment_MembersInjector;
import com.drasavel.storage.fragments.UpdateUserFragment;
import com.drasavel.storage.fragments.UpdateUserFragment_MembersInjector;
import com.drasavel.storage.gate.GateManager;
import com.drasavel.storage.gates.GatesHomeActivity;
import com.drasavel.storage.gates.GatesHomeActivity_MembersInjector;
import com.drasavel.storage.gates.GatesHomeFragment;
import com.drasavel.storage.gates.GatesHomeFragment_MembersInjector;
import com.drasavel.storage.gates.PayUnitFragment;
import com.drasavel.storage.gates.PayUnitFragment_MembersInjector;
import com.drasavel.storage.home.FingerprintFragment;
import com.drasavel.storage.home.FingerprintFragment_MembersInjector;
import com.drasavel.storage.home.HomeActivity;
import com.drasavel.storage.home.HomeActivity_MembersInjector;
import com.drasavel.storage.home.HomeFragment;
import com.drasavel.storage.home.HomeFragment_MembersInjector;
import com.drasavel.storage.license.LicenseManager_Factory;
import com.drasavel.storage.location.GeofenceTransitionsIntentService;
import com.drasavel.storage.location.GeofenceTransitionsIntentService_MembersInjector;
import com.drasavel.storage.location.LocationManager;
import com.drasavel.storage.onesignal.OneSignalNotificationExtender;
import com.drasavel.storage.onesignal.OneSignalNotificationExtender_MembersInjector;
import com.drasavel.storage.paybill.AddCardFragment;
import com.drasavel.storage.paybill.AddCardFragment_MembersInjector;
import com.drasavel.storage.paybill.PayBillFragment;
import com.drasavel.storage.paybill.PayBillFragment_MembersInjector;
import com.drasavel.storage.rent.InsuranceFragment;
import com.drasavel.storage.rent.InsuranceFragment_MembersInjector;
import com.drasavel.storage.rent.RegisterFragment;
import com.drasavel.storage.rent.RegisterFragment_MembersInjector;
import com.drasavel.storage.rent.RentActivity;
import com.drasavel.storage.rent.RentActivity_MembersInjector;
import com.drasavel.storage.rent.RentUnitFragment;
import com.drasavel.storage.rent.RentUnitFragment_MembersInjector;
import com.drasavel.storage.rent.TermsFragment;
import com.drasavel.storage.rent.TermsFragment_MembersInjector;
import com.drasavel.storage.rent.UnitAvailableFragment;
import com.drasavel.storage.rent.UnitAvailableFragment_MembersInjector;
import com.drasavel.storage.rent.UnitDetailFragment;
import com.drasavel.storage.rent.UnitDetailFragment_MembersInjector;
import com.drasavel.storage.rent.UnitSelectFragment;
import com.drasavel.storage.rent.UnitSelectFragment_MembersInjector;
import com.drasavel.storage.rent.UnitTypesFragment;
import com.drasavel.storage.rent.UnitTypesFragment_MembersInjector;
import com.drasavel.storage.report.ReportFragment;
import com.drasavel.storage.report.ReportFragment_MembersInjector;
import com.drasavel.storage.spiderentry.SpiderEntryLoginFragment;
import com.drasavel.storage.spiderentry.SpiderEntryLoginFragment_MembersInjector;
import com.drasavel.storage.startup.AccountAuthFragment;
import com.drasavel.storage.startup.AccountAuthFragment_MembersInjector;
import com.drasavel.storage.startup.CreateAccountFragment;
import com.drasavel.storage.startup.CreateAccountFragment_MembersInjector;
import com.drasavel.storage.startup.LocationLoginFragment;
import com.drasavel.storage.startup.LocationLoginFragment_MembersInjector;
import com.drasavel.storage.startup.LoginFragment;
import com.drasavel.storage.startup.LoginFragment_MembersInjector;
import com.drasavel.storage.startup.SelectLocationFragment;
import com.drasavel.storage.startup.SelectLocationFragment_MembersInjector;
import com.drasavel.storage.startup.SplashFragment;
import com.drasavel.storage.startup.SplashFragment_MembersInjector;
import com.drasavel.storage.startup.StartupActivity;
import com.drasavel.storage.startup.StartupActivity_MembersInjector;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.FragmentLogicHelper;
import com.drasavel.storage.utils.FragmentLogicHelper_Factory;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;
import com.drasavel.storage.views.FloatingButtonNav;
import com.drasavel.storage.views.FloatingButtonNav_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements DrasavelComponent with one field per provided service and one per injectable target.
 * All fields are set in initialize() and never reassigned, so a single instance of this class is
 * the scope for every DoubleCheck-cached object below.
 */
public final class DaggerDrasavelComponent implements DrasavelComponent {
  /**
   * Supplies the Application from AppModule and sits at the root of the chain; only PrefsHelper's
   * factory and LicenseVerificationTask's injector receive it.
   */
  private Provider<Application> providesApplicationProvider;

  /**
   * PrefsHelper is the most widely shared dependency here. StorageManager, DebugUtils and
   * LocationManager are built from it, and nearly every injector also receives it directly.
   */
  private Provider<PrefsHelper> providesPrefsHelperProvider;

  private Provider<StorageManager> providesStorageManagerProvider;

  /**
   * DebugUtils is made from PrefsHelper and feeds Retrofit, GateManager, FragmentLogicHelper and
   * most of the injectors.
   */
  private Provider<DebugUtils> provideDebugUtilsProvider;

  /**
   * Retrofit depends on DebugUtils, and DrasavelApiService is made from this Retrofit, so the API
   * service can't be obtained until DebugUtils has been resolved.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<DrasavelApiService> provideDrasavelApiServiceProvider;

  /**
   * LocationManager depends only on PrefsHelper; GateManager shares it with the startup, home,
   * gates-home and location-finder targets.
   */
  private Provider<LocationManager> provideLocationManagerProvider;

  /**
   * GateManager pulls from four other providers (API service, LocationManager, DebugUtils,
   * PrefsHelper), which makes it the deepest node; its first get() can resolve most of the graph.
   */
  private Provider<GateManager> provideGateManagerProvider;

  /**
   * Each MembersInjector field serves exactly one inject(...) overload and holds providers, not
   * values, so targets receive objects only at injection time.
   */
  private MembersInjector<StartupActivity> startupActivityMembersInjector;

  /**
   * Not wrapped in DoubleCheck, so this component adds no caching for FragmentLogicHelper; each
   * injector that holds it asks the factory again on every injection.
   */
  private Provider<FragmentLogicHelper> fragmentLogicHelperProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private MembersInjector<UnitDetailFragment> unitDetailFragmentMembersInjector;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<UnitTypesFragment> unitTypesFragmentMembersInjector;

  private MembersInjector<UnitAvailableFragment> unitAvailableFragmentMembersInjector;

  private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private MembersInjector<UpdateUserFragment> updateUserFragmentMembersInjector;

  private MembersInjector<LocationFragment> locationFragmentMembersInjector;

  private MembersInjector<FloatingButtonNav> floatingButtonNavMembersInjector;

  /**
   * Gson gets its own cached provider; within this component only ReportFragment's injector is
   * given it.
   */
  private Provider<Gson> provideGsonProvider;

  private MembersInjector<ReportFragment> reportFragmentMembersInjector;

  private MembersInjector<RentUnitFragment> rentUnitFragmentMembersInjector;

  private MembersInjector<OneSignalNotificationExtender> oneSignalNotificationExtenderMembersInjector;

  private MembersInjector<PayBillFragment> payBillFragmentMembersInjector;

  private MembersInjector<AddCardFragment> addCardFragmentMembersInjector;

  private MembersInjector<FingerprintFragment> fingerprintFragmentMembersInjector;

  private MembersInjector<LocationFinderDialogFragment> locationFinderDialogFragmentMembersInjector;

  private MembersInjector<CreateAccountFragment> createAccountFragmentMembersInjector;

  private MembersInjector<UnitSelectFragment> unitSelectFragmentMembersInjector;

  private MembersInjector<AddUnitFragment> addUnitFragmentMembersInjector;

  private MembersInjector<NewUserHomeFragment> newUserHomeFragmentMembersInjector;

  private MembersInjector<TermsFragment> termsFragmentMembersInjector;

  private MembersInjector<RentActivity> rentActivityMembersInjector;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private MembersInjector<GatesHomeActivity> gatesHomeActivityMembersInjector;

  private MembersInjector<SelectLocationFragment> selectLocationFragmentMembersInjector;

  private MembersInjector<LicenseVerificationTask> licenseVerificationTaskMembersInjector;

  private MembersInjector<InsuranceFragment> insuranceFragmentMembersInjector;

  private MembersInjector<GeofenceTransitionsIntentService> geofenceTransitionsIntentServiceMembersInjector;

  private MembersInjector<LocationLoginFragment> locationLoginFragmentMembersInjector;

  private MembersInjector<GatesHomeFragment> gatesHomeFragmentMembersInjector;

  private MembersInjector<PayUnitFragment> payUnitFragmentMembersInjector;

  private MembersInjector<SplashFragment> splashFragmentMembersInjector;

  private MembersInjector<AccountAuthFragment> accountAuthFragmentMembersInjector;

  private MembersInjector<SpiderEntryLoginFragment> spiderEntryLoginFragmentMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that AppModule is
   * set. Running initialize() here means every inject(...) call is ready as soon as build()
   * returns.
   */
  private DaggerDrasavelComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Start point for creating the component: set appModule (required), optionally set
   * drasavelModule, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the graph in dependency order, assigning each provider before any later create(...) call
   * receives it, because create captures the field's current value. Moving an assignment below its
   * first user would hand that user a null provider and fail at injection time. Only wiring
   * happens here; no module method runs yet.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider makes get() call the module factory once and return that same object
    // afterwards, so the whole component shares one Application reference.
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));

    // Takes providesApplicationProvider, which is why that provider is assigned first.
    this.providesPrefsHelperProvider =
        DoubleCheck.provider(
            DrasavelModule_ProvidesPrefsHelperFactory.create(
                builder.drasavelModule, providesApplicationProvider));

    this.providesStorageManagerProvider =
        DoubleCheck.provider(
            DrasavelModule_ProvidesStorageManagerFactory.create(
                builder.drasavelModule, providesPrefsHelperProvider));

    this.provideDebugUtilsProvider =
        DoubleCheck.provider(
            DrasavelModule_ProvideDebugUtilsFactory.create(
                builder.drasavelModule, providesPrefsHelperProvider));

    // Shows the lazy chain: the first get() here calls provideDebugUtilsProvider.get(), which
    // calls providesPrefsHelperProvider.get(), which in turn calls
    // providesApplicationProvider.get(). Later calls return the cached Retrofit without touching
    // the others.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            DrasavelModule_ProvideRetrofitFactory.create(
                builder.drasavelModule, provideDebugUtilsProvider));

    // Every injector that takes the API service receives this same cached provider, so all targets
    // share one DrasavelApiService instance.
    this.provideDrasavelApiServiceProvider =
        DoubleCheck.provider(
            DrasavelModule_ProvideDrasavelApiServiceFactory.create(
                builder.drasavelModule, provideRetrofitProvider));

    this.provideLocationManagerProvider =
        DoubleCheck.provider(
            DrasavelModule_ProvideLocationManagerFactory.create(
                builder.drasavelModule, providesPrefsHelperProvider));

    // Must come after the API service, LocationManager, DebugUtils and PrefsHelper providers, all
    // four of which it takes as inputs.
    this.provideGateManagerProvider =
        DoubleCheck.provider(
            DrasavelModule_ProvideGateManagerFactory.create(
                builder.drasavelModule,
                provideDrasavelApiServiceProvider,
                provideLocationManagerProvider,
                provideDebugUtilsProvider,
                providesPrefsHelperProvider));

    // StartupActivity receives six providers, more than most targets, including both GateManager
    // and LocationManager.
    this.startupActivityMembersInjector =
        StartupActivity_MembersInjector.create(
            providesPrefsHelperProvider,
            providesStorageManagerProvider,
            provideGateManagerProvider,
            provideLocationManagerProvider,
            provideDebugUtilsProvider,
            provideDrasavelApiServiceProvider);

    // Assigned before the login, create-account, location-login, account-auth and spider-entry
    // injectors, which are the ones that take it.
    this.fragmentLogicHelperProvider =
        FragmentLogicHelper_Factory.create(
            provideDebugUtilsProvider,
            provideDrasavelApiServiceProvider,
            providesPrefsHelperProvider);

    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider,
            providesStorageManagerProvider,
            fragmentLogicHelperProvider);

    // LicenseManager_Factory.create() is called inline for each injector that needs it and isn't
    // wrapped in DoubleCheck. This component therefore adds no sharing of LicenseManager between
    // UnitDetailFragment, RegisterFragment and TermsFragment.
    this.unitDetailFragmentMembersInjector =
        UnitDetailFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider,
            LicenseManager_Factory.create());

    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider,
            provideGateManagerProvider,
            provideLocationManagerProvider);

    this.unitTypesFragmentMembersInjector =
        UnitTypesFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider);

    this.unitAvailableFragmentMembersInjector =
        UnitAvailableFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider);

    this.registerFragmentMembersInjector =
        RegisterFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            LicenseManager_Factory.create(),
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider);

    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(
            providesPrefsHelperProvider, providesStorageManagerProvider, provideGateManagerProvider);

    this.updateUserFragmentMembersInjector =
        UpdateUserFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider);

    this.locationFragmentMembersInjector =
        LocationFragment_MembersInjector.create(providesPrefsHelperProvider);

    this.floatingButtonNavMembersInjector =
        FloatingButtonNav_MembersInjector.create(
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider,
            providesPrefsHelperProvider,
            providesStorageManagerProvider,
            provideGateManagerProvider);

    // Placed after the unrelated injectors above it but before reportFragmentMembersInjector, its
    // only user in this component.
    this.provideGsonProvider =
        DoubleCheck.provider(DrasavelModule_ProvideGsonFactory.create(builder.drasavelModule));

    this.reportFragmentMembersInjector =
        ReportFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider,
            provideGsonProvider);

    this.rentUnitFragmentMembersInjector =
        RentUnitFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider,
            providesStorageManagerProvider);

    // The notification extender gets just PrefsHelper, so injecting it resolves only PrefsHelper
    // and the Application behind it.
    this.oneSignalNotificationExtenderMembersInjector =
        OneSignalNotificationExtender_MembersInjector.create(providesPrefsHelperProvider);

    this.payBillFragmentMembersInjector =
        PayBillFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider,
            providesStorageManagerProvider);

    this.addCardFragmentMembersInjector =
        AddCardFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            providesStorageManagerProvider);

    this.fingerprintFragmentMembersInjector =
        FingerprintFragment_MembersInjector.create(providesPrefsHelperProvider);

    // The location finder dialog is one of the few targets without PrefsHelper; it gets
    // LocationManager, the API service and DebugUtils.
    this.locationFinderDialogFragmentMembersInjector =
        LocationFinderDialogFragment_MembersInjector.create(
            provideLocationManagerProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider);

    this.createAccountFragmentMembersInjector =
        CreateAccountFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            fragmentLogicHelperProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider);

    this.unitSelectFragmentMembersInjector =
        UnitSelectFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider);

    this.addUnitFragmentMembersInjector =
        AddUnitFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider);

    this.newUserHomeFragmentMembersInjector =
        NewUserHomeFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            providesStorageManagerProvider);

    this.termsFragmentMembersInjector =
        TermsFragment_MembersInjector.create(providesPrefsHelperProvider, LicenseManager_Factory.create());

    this.rentActivityMembersInjector =
        RentActivity_MembersInjector.create(providesPrefsHelperProvider);

    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            provideGateManagerProvider,
            provideLocationManagerProvider,
            providesPrefsHelperProvider);

    // GatesHomeActivity receives only GateManager, but resolving it the first time also builds the
    // API service, LocationManager, DebugUtils and PrefsHelper it depends on.
    this.gatesHomeActivityMembersInjector =
        GatesHomeActivity_MembersInjector.create(provideGateManagerProvider);

    this.selectLocationFragmentMembersInjector =
        SelectLocationFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider);

    // LicenseVerificationTask is the only target given the Application provider directly.
    this.licenseVerificationTaskMembersInjector =
        LicenseVerificationTask_MembersInjector.create(providesApplicationProvider);

    this.insuranceFragmentMembersInjector =
        InsuranceFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider);

    this.geofenceTransitionsIntentServiceMembersInjector =
        GeofenceTransitionsIntentService_MembersInjector.create(provideGateManagerProvider);

    this.locationLoginFragmentMembersInjector =
        LocationLoginFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            fragmentLogicHelperProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider);

    this.gatesHomeFragmentMembersInjector =
        GatesHomeFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider,
            provideGateManagerProvider,
            provideLocationManagerProvider);

    this.payUnitFragmentMembersInjector =
        PayUnitFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            providesStorageManagerProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider);

    this.splashFragmentMembersInjector =
        SplashFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider);

    this.accountAuthFragmentMembersInjector =
        AccountAuthFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            fragmentLogicHelperProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider);

    // Last assignment in the wiring, and nothing after it depends on it. A new injector can be
    // added below it as long as every provider it takes is already assigned above.
    this.spiderEntryLoginFragmentMembersInjector =
        SpiderEntryLoginFragment_MembersInjector.create(
            providesPrefsHelperProvider,
            provideDrasavelApiServiceProvider,
            provideDebugUtilsProvider,
            providesStorageManagerProvider,
            fragmentLogicHelperProvider);
  }

  /**
   * Each inject overload forwards the target to its injector, which calls get() on each provider
   * it holds and assigns the results to the target's injected members. Cached providers return
   * shared objects; the uncached factories are asked again on each call.
   */
  @Override
  public void inject(StartupActivity target) {
    startupActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(LoginFragment target) {
    // LoginFragment gets PrefsHelper, the API service, DebugUtils, StorageManager and a
    // FragmentLogicHelper from the uncached factory.
    loginFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(UnitDetailFragment target) {
    unitDetailFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(HomeFragment target) {
    homeFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(UnitTypesFragment target) {
    unitTypesFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(UnitAvailableFragment target) {
    unitAvailableFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(RegisterFragment target) {
    registerFragmentMembersInjector.injectMembers(target);
  }

  /**
   * ProfileFragment gets PrefsHelper, StorageManager and GateManager. If GateManager isn't cached
   * yet, this call also builds Retrofit and the API service, even though ProfileFragment doesn't
   * receive the API service itself.
   */
  @Override
  public void inject(ProfileFragment target) {
    profileFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(UpdateUserFragment target) {
    updateUserFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(LocationFragment target) {
    locationFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FloatingButtonNav target) {
    floatingButtonNavMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ReportFragment target) {
    reportFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(RentUnitFragment target) {
    rentUnitFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(OneSignalNotificationExtender target) {
    oneSignalNotificationExtenderMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PayBillFragment target) {
    payBillFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AddCardFragment target) {
    addCardFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FingerprintFragment target) {
    fingerprintFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(LocationFinderDialogFragment target) {
    locationFinderDialogFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CreateAccountFragment target) {
    createAccountFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(UnitSelectFragment target) {
    unitSelectFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AddUnitFragment target) {
    addUnitFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(NewUserHomeFragment target) {
    newUserHomeFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(TermsFragment target) {
    termsFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(RentActivity target) {
    rentActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(HomeActivity target) {
    homeActivityMembersInjector.injectMembers(target);
  }

  /**
   * GatesHomeActivity receives the same cached GateManager as every other target injected from
   * this component instance.
   */
  @Override
  public void inject(GatesHomeActivity target) {
    gatesHomeActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SelectLocationFragment target) {
    selectLocationFragmentMembersInjector.injectMembers(target);
  }

  /**
   * Injects only the Application, so a first call here builds nothing else in the graph.
   */
  @Override
  public void inject(LicenseVerificationTask target) {
    licenseVerificationTaskMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(InsuranceFragment target) {
    insuranceFragmentMembersInjector.injectMembers(target);
  }

  /**
   * Because GateManager is cached, the service gets the same instance that HomeActivity and
   * HomeFragment receive from this component.
   */
  @Override
  public void inject(GeofenceTransitionsIntentService target) {
    geofenceTransitionsIntentServiceMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(LocationLoginFragment target) {
    locationLoginFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(GatesHomeFragment target) {
    gatesHomeFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PayUnitFragment target) {
    payUnitFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SplashFragment target) {
    splashFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AccountAuthFragment target) {
    accountAuthFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SpiderEntryLoginFragment target) {
    // SpiderEntryLoginFragment gets the same five kinds of dependency as LoginFragment, in a
    // matching provider order.
    spiderEntryLoginFragmentMembersInjector.injectMembers(target);
  }

  /**
   * Collects the two modules before construction. Each setter rejects null through
   * Preconditions.checkNotNull, which throws NullPointerException, and returns this for chaining.
   */
  public static final class Builder {
    private DrasavelModule drasavelModule;

    private AppModule appModule;

    private Builder() {
    }

    /**
     * AppModule has no fallback, while DrasavelModule defaults to a new instance. For example,
     * builder().appModule(m).build() succeeds, but builder().build() throws IllegalStateException
     * whose message is AppModule's canonical name followed by " must be set".
     */
    public DrasavelComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (drasavelModule == null) {
        // Stored into the builder itself, so a second build() on the same builder reuses this
        // module. Each build() still creates a separate component with its own DoubleCheck caches.
        this.drasavelModule = new DrasavelModule();
      }
      return new DaggerDrasavelComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A later call replaces an earlier module; only the value present when build() runs is used.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder drasavelModule(DrasavelModule drasavelModule) {
      // Optional: leaving it unset makes build() fall back to a DrasavelModule made with its
      // no-argument constructor.
      this.drasavelModule = Preconditions.checkNotNull(drasavelModule);
      return this;
    }
  }
}
