/*
 * Declares the single application-wide Dagger graph that fills @Inject fields in the app's
 * activities, fragments, services, a view and background tasks. Objects come from AppModule and
 * DrasavelModule. Because the component carries @Singleton, every @Singleton provider in those
 * modules yields one shared instance per component instance, so every injected screen sees the
 * same PrefsHelper, GateManager and API service. A caller must pass itself to the matching inject
 * overload before reading any injected field, because those fields stay null until then.
 */
package com.drasavel.storage.dagger;

import com.drasavel.storage.face.LicenseVerificationTask;
import com.drasavel.storage.fragments.AddUnitFragment;
import com.drasavel.storage.fragments.LocationFinderDialogFragment;
import com.drasavel.storage.fragments.LocationFragment;
import com.drasavel.storage.fragments.NewUserHomeFragment;
import com.drasavel.storage.fragments.ProfileFragment;
import com.drasavel.storage.fragments.UpdateUserFragment;
import com.drasavel.storage.gates.GatesHomeActivity;
import com.drasavel.storage.gates.GatesHomeFragment;
import com.drasavel.storage.gates.PayUnitFragment;
import com.drasavel.storage.home.FingerprintFragment;
import com.drasavel.storage.home.HomeActivity;
import com.drasavel.storage.home.HomeFragment;
import com.drasavel.storage.location.GeofenceTransitionsIntentService;
import com.drasavel.storage.onesignal.OneSignalNotificationExtender;
import com.drasavel.storage.paybill.AddCardFragment;
import com.drasavel.storage.paybill.PayBillFragment;
import com.drasavel.storage.rent.InsuranceFragment;
import com.drasavel.storage.rent.RegisterFragment;
import com.drasavel.storage.rent.RentActivity;
import com.drasavel.storage.rent.RentUnitFragment;
import com.drasavel.storage.rent.TermsFragment;
import com.drasavel.storage.rent.UnitAvailableFragment;
import com.drasavel.storage.rent.UnitDetailFragment;
import com.drasavel.storage.rent.UnitSelectFragment;
import com.drasavel.storage.rent.UnitTypesFragment;
import com.drasavel.storage.report.ReportFragment;
import com.drasavel.storage.spiderentry.SpiderEntryLoginFragment;
import com.drasavel.storage.startup.AccountAuthFragment;
import com.drasavel.storage.startup.CreateAccountFragment;
import com.drasavel.storage.startup.LocationLoginFragment;
import com.drasavel.storage.startup.LoginFragment;
import com.drasavel.storage.startup.SelectLocationFragment;
import com.drasavel.storage.startup.SplashFragment;
import com.drasavel.storage.startup.StartupActivity;
import com.drasavel.storage.views.FloatingButtonNav;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The scope ties cached objects to this component instance. Building a second component would
 * create a second set of singletons, so for sharing to hold across screens one instance must be
 * kept and reused.
 */
@Singleton
@Component(modules = {AppModule.class, DrasavelModule.class})
public interface DrasavelComponent {

    // Each overload performs members injection on the exact declared type. Dagger picks the
    // overload by the argument's static type, so a subclass passed here only gets the fields this
    // class declares.
    void inject(LicenseVerificationTask licenseVerificationTask);

    void inject(AddUnitFragment addUnitFragment);

    void inject(LocationFinderDialogFragment locationFinderDialogFragment);

    void inject(LocationFragment locationFragment);

    void inject(NewUserHomeFragment newUserHomeFragment);

    void inject(ProfileFragment profileFragment);

    void inject(UpdateUserFragment updateUserFragment);

    void inject(GatesHomeActivity gatesHomeActivity);

    void inject(GatesHomeFragment gatesHomeFragment);

    void inject(PayUnitFragment payUnitFragment);

    void inject(FingerprintFragment fingerprintFragment);

    void inject(HomeActivity homeActivity);

    void inject(HomeFragment homeFragment);

    // Services and the notification extender are injected the same way as screens: they call their
    // overload themselves, early, before touching any injected field.
    void inject(GeofenceTransitionsIntentService geofenceTransitionsIntentService);

    void inject(OneSignalNotificationExtender oneSignalNotificationExtender);

    void inject(AddCardFragment addCardFragment);

    void inject(PayBillFragment payBillFragment);

    void inject(InsuranceFragment insuranceFragment);

    void inject(RegisterFragment registerFragment);

    void inject(RentActivity rentActivity);

    void inject(RentUnitFragment rentUnitFragment);

    void inject(TermsFragment termsFragment);

    void inject(UnitAvailableFragment unitAvailableFragment);

    void inject(UnitDetailFragment unitDetailFragment);

    void inject(UnitSelectFragment unitSelectFragment);

    void inject(UnitTypesFragment unitTypesFragment);

    void inject(ReportFragment reportFragment);

    void inject(SpiderEntryLoginFragment spiderEntryLoginFragment);

    void inject(AccountAuthFragment accountAuthFragment);

    void inject(CreateAccountFragment createAccountFragment);

    void inject(LocationLoginFragment locationLoginFragment);

    void inject(LoginFragment loginFragment);

    void inject(SelectLocationFragment selectLocationFragment);

    void inject(SplashFragment splashFragment);

    void inject(StartupActivity startupActivity);

    // A custom view can be injected too. It needs a reference to the component, since the view
    // itself is not constructed by the graph.
    void inject(FloatingButtonNav floatingButtonNav);

}
