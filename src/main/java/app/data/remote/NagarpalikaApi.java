/*
 * Retrofit service interface for the app's server. Each method maps to a path relative to the
 * client's base URL: GET for reading lists and single records, POST for login, logout, complaints
 * and the bulk upload. Every method returns an unexecuted Call, and the caller chooses to run it
 * with execute or enqueue.
 */
package app.data.remote;

import app.data.remote.request.AppDataUploadRequest;
import app.login.LoginRequest;

import com.briberio.nagarpalika.data.network.response.CharterResponse;
import com.briberio.nagarpalika.data.network.response.Complain;
import com.briberio.nagarpalika.data.network.response.DocumentResponse;
import com.briberio.nagarpalika.data.network.response.EmergencyContactResponse;
import com.briberio.nagarpalika.data.network.response.EmployeeDataResponse;
import com.briberio.nagarpalika.data.network.response.EmployeeResponse;
import com.briberio.nagarpalika.data.network.response.LoginResponse;
import com.briberio.nagarpalika.data.network.response.NoticeResponse;
import com.briberio.nagarpalika.data.network.response.ProgramsReponse;
import com.briberio.nagarpalika.data.network.response.SliderResponse;
import com.briberio.nagarpalika.data.network.response.UploadResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface NagarpalikaApi {

    /**
     * The request object is serialized by the client's converter and sent as the POST body.
     */
    @POST("employeeLogin")
    Call<LoginResponse> login(@Body LoginRequest request);

    @POST("store_complaints")
    Call<String> storeComplaints(@Body Complain complain);

    /**
     * The id is sent as the employeeID query parameter; Retrofit leaves the parameter out when the
     * value is null.
     */
    @GET("getEmployeeById")
    Call<EmployeeDataResponse> getEmployeeById(@Query("employeeID") String employeeID);

    /**
     * No body is sent; the id goes in the query string, and Void means any response body is
     * discarded.
     */
    @POST("employeeLogout")
    Call<Void> logout(@Query("employeeID") String employeeID);

    @GET("sliderimages")
    Call<List<SliderResponse>> getSliderImages();

    @GET("programs")
    Call<List<ProgramsReponse>> getPrograms();

    @GET("notices")
    Call<List<NoticeResponse>> getNotices();

    @GET("emergencies")
    Call<List<EmergencyContactResponse>> getEmergencies();

    @GET("downloads")
    Call<List<DocumentResponse>> getDownloads();

    @GET("charters")
    Call<List<CharterResponse>> getCharters();

    /**
     * Sends every form and its members in a single request.
     */
    @POST("appDataInsert")
    Call<UploadResponse> uploadAppData(@Body AppDataUploadRequest appDataUploadRequest);

    @GET("employees")
    Call<List<EmployeeResponse>> getEmployees();
}
