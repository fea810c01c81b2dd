package com.drasavel.storage.api;

import com.google.gson.JsonElement;
import com.drasavel.storage.data.Balance;
import com.drasavel.storage.data.Customer;
import com.drasavel.storage.data.Insurance;
import com.drasavel.storage.data.Location;
import com.drasavel.storage.data.MoveInCost;
import com.drasavel.storage.data.OpenGate;
import com.drasavel.storage.data.Rent;
import com.drasavel.storage.data.Types;
import com.drasavel.storage.data.Unit;
import com.drasavel.storage.data.UnitAvailable;
import com.drasavel.storage.data.UnitTypes;
import com.drasavel.storage.data.User;
import com.drasavel.storage.models.Keypad;
import com.drasavel.storage.models.Payment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

@SuppressWarnings("unused")
public interface DrasavelApiService {
    /**
     * Register a new user
     * Wrap the registration params with "user" tag
     * {"user":{"email":<email>,"password":<password>,"password_confirmation":<password>}}
     *
     * @param user Wrapped object with user params
     * @return User object, that contains session_id and user data
     */
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    @POST
    Call<User.UserWrapper> register(
            @Url String url,
            @Header("Cookie") String sessionId,
            @Body HashMap<String, HashMap<String, String>> user);

    /**
     * Verify email after registration
     *
     * @param account LoginWrapper with user email
     */
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    @POST
    Call<User.UserWrapper> verifyEmail(
            @Url String url,
            @Header("Cookie") String sessionId,
            @Body User.LoginWrapper account);

    /**
     * Logins user into application
     *
     * @param account LoginWrapper with user email and password
     * @return User wrapper with session_id
     */
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    @POST
    Call<User.UserWrapper> loginOrRegister(
            @Url String url,
            @Header("Cookie") String sessionId,
            @Body User.LoginWrapper account);

    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*",
            "api-key:YOUR_MANAGER_API_KEY"
    })
    @POST
    Call<ResponseBody> managersLogin(
            @Url String url,
            @Body HashMap<String, String> user);

    /**
     * Gets user data
     *
     * @param sessionId 32 chars id
     * @return UserWrapper with user data
     */
    @GET
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    Call<User.UserWrapper> getUser(@Url String url, @Header("Cookie") String sessionId);

    /**
     * Gets customer data
     *
     * @param sessionId 32 chars id
     * @return WrapperObject customer
     */
    @GET
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    Call<Customer.CustomerWrapper> getCustomer(
            @Url String url,
            @Header("Cookie") String sessionId);

    /**
     * Uses for getting customer colors and states
     *
     * @return JSON String
     */
    @GET
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    Call<JsonElement> customerStates(
            @Url String url);

    /**
     * Gets locations list around given point in specified radius. Also it can filter them by customer id
     *
     * @param latitude latitude of geolocation point
     * @param longitude longitude of geolocation point
     * @param radius radius in meters for search location
     * @param customerId customer id to filter only locations owned by specific customer
     */
    @GET
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    Call<Location.LocationWrapper> getLocationsForPositionWithCustomerId(
            @Url String url, @Query("geo[lat]") double latitude, @Query("geo[lon]") double longitude,
            @Query("geo[radius]") int radius, @Query("filter[c][customer_id]") int customerId);

    /**
     * Gets locations list around given point in specified radius.
     *
     * @param latitude latitude of geolocation point
     * @param longitude longitude of geolocation point
     * @param radius radius in meters for search location
     */
    @GET
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    Call<Location.LocationWrapper> getLocationsForPosition(
            @Url String url, @Query("geo[lat]") double latitude, @Query("geo[lon]") double longitude,
            @Query("geo[radius]") int radius);

    /**
     * Gets location list for specific zip-code and/or city in specific customer
     *
     * @param zipCode ZIP code for search locations
     * @param state state code of US
     * @param id customer id
     * @return Wrapped list of Location objects
     */
    @GET
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    Call<Location.LocationWrapper> getLocationsNearZip(
            @Url String url, @Query("filter[zip]") String zipCode, @Query("filter[state]") String state,
            @Query("filter[city]") String city, @Query("filter[c][customer_id]") int id);

    @GET
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    Call<Location.LocationWrapper> getLocations(@Url String url, @Query("filter[c][customer_id]") int id,
                                                @Query("filter[state]") String locationState);

    @GET
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    Call<Location.SingleLocationWrapper> getLocation(@Url String url);

    /**
     * Gets available units list for movin
     * Wraps location id in tag "location_id"
     *
     * @param sessionId 32 chars session_id
     * @param locationId location_id
     * @return Wrapped list of auvailable Unit objects
     */
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    @POST
    Call<UnitAvailable.UnitAvailableWrapper> getUnitsAvailable(
            @Url String url,
            @Header("Cookie") String sessionId,
            @Body HashMap<String, String> locationId);

    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    @POST
    Call<UnitTypes.UnitTypesWrapper> getUnitsTypeJson(
            @Url String url,
            @Header("Cookie") String sessionId,
            @Body HashMap<String, String> locationId);

    /**
     * Gets unit types
     *
     * @param sessionId 32 chars session_id
     * @param id location_id
     * @return Types object
     */
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    @POST
    Call<Types.TypesWrapper> getUnitTypes(
            @Url String url,
            @Header("Cookie") String sessionId,
            @Body String id);

    /**
     * Rents unit for specified date
     *
     * @param sessionId 32 chars session_id
     * @param map Wrapped hash map with rent dates and unit id
     * {"rent":{"start_date":"2016-04-04","end_date":"2016-05-04","unit_id":"13456"}}
     */
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    @POST
    Call<Rent> rent(@Url String url, @Header("Cookie") String sessionId, @Body HashMap<String, String> map);

    /**
     * Gets value of balance for current user unit
     *
     * @param sessionId 32 chars session_id
     * @return Balance object
     */
    @GET
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    Call<Balance.BalanceWrapper> getBalance(
            @Url String url,
            @Header("Cookie") String sessionId);

    @POST
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    Call<ResponseBody> post(
            @Url String url,
            @Header("Cookie") String sessionId,
            @Body HashMap<String, Object> map);

    /**
     * Gets list of keypads in current location
     *
     * @param sessionId 32 chars session_id
     */
    @GET
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    Call<Keypad.KeypadWrapper> getKeypads(
            @Url String url,
            @Header("Cookie") String sessionId);

    /**
     * Opens location gate
     *
     * @param sessionId 32 chars session_id
     * @param map body {"access_controller":{"id":<id>}}
     */
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    @POST
    Call<OpenGate.OpenGateWrapper> openAccessController(
            @Url String url,
            @Header("Cookie") String sessionId,
            @Body HashMap<String, Object> map);

    /**
     * Opens location keypad
     *
     * @param sessionId 32 chars session_id
     * @param map body {"door_type":"1","unit":<name>}
     */
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    @PUT
    Call<OpenGate.OpenGateWrapper> openKeypad(
            @Url String url,
            @Header("Cookie") String sessionId,
            @Body HashMap<String, Object> map);

    /**
     * Select unit by name {"user":{"name":<unit_name>}}
     * @param sessionId 32 chars session_id
     * @param name Unit name
     */
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    @POST
    Call<User.ServiceDataWrapper> selectUnit(
            @Url String url,
            @Header("Cookie") String sessionId,
            @Body User.LoginWrapper name);

    @Multipart
    @POST
    Call<ResponseBody> uploadReportWithPhoto(
            @Url String url,
            @Header("Cookie") String sessionId,
            @PartMap Map<String, RequestBody> map,
            @Part MultipartBody.Part filePart);

    @Multipart
    @POST
    Call<ResponseBody> uploadReport(
            @Url String url,
            @Header("Cookie") String sessionId,
            @PartMap Map<String, RequestBody> map);

    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    @POST
    Call<User.UserWrapper> unitLogin(
            @Url String url,
            @Header("Cookie") String sessionId,
            @Body Unit.UnitLoginWrapper map);

    @GET
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    Call<Unit.UnitWrapper> getUnits(
            @Url String url,
            @Header("Cookie") String sessionId);

    @POST
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    Call<Payment.PaymentWrapper> unitPayment(
            @Url String url,
            @Header("Cookie") String sessionId,
            @Body HashMap<String, Object> body);

    @GET
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    Call<Insurance.InsuranceWrapper> getInsurance(
            @Url String url,
            @Header("Cookie") String sessionId);

    @POST
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    Call<MoveInCost.MoveInCostWrapper> getMoveInCost(
            @Url String url,
            @Header("Cookie") String sessionId,
            @Body HashMap<String, String> params);

    @DELETE
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    Call<Unit.DeleteWrapper> deleteUnit(
            @Url String url,
            @Header("Cookie") String sessionId);

    @HTTP(method = "DELETE", hasBody = true)
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    Call<ResponseBody> deleteOccupation(
            @Url String url,
            @Header("Cookie") String sessionId,
            @Body HashMap<String, String> params);

    @POST
    @Headers({
            "content-brand: application/json; charset=utf-8",
            "accept-encoding: gzip, deflate",
            "accept:*/*"
    })
    Call<ResponseBody> getLocationData(
            @Url String url,
            @Header("Cookie") String sessionId);

}
