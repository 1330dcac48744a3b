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

import f.c0.e_2;
import f.c0.h_2;
import f.c0.l;

import java.util.List;

/**
 * Paths carry no leading slash, so each one is appended after the trailing "/API/" segment of the
 * base URL in RetrofitClient. For example, "programs" lands directly under it.
 */
public interface NagarpalikaApi {

    @l("employeeLogin")
    f.b_2<LoginResponse> login(@f.c0.a_2 LoginRequest request);

    @l("store_complaints")
    f.b_2<String> storeComplaints(@f.c0.a_2 Complain complain);

    @e_2("getEmployeeById")
    f.b_2<EmployeeDataResponse> getEmployeeById(@h_2("employeeID") String employeeID);

    /**
     * Sends employeeID the same way getEmployeeById does, and declares no response body (Void).
     */
    @l("employeeLogout")
    f.b_2<Void> logout(@h_2("employeeID") String employeeID);

    @e_2("sliderimages")
    f.b_2<List<SliderResponse>> getSliderImages();

    /**
     * Returns the same ProgramsReponse type that ProgramScheduleDaoImpl stores, so fetched items
     * can go into program_schedule without mapping.
     */
    @e_2("programs")
    f.b_2<List<ProgramsReponse>> getPrograms();

    @e_2("notices")
    f.b_2<List<NoticeResponse>> getNotices();

    @e_2("emergencies")
    f.b_2<List<EmergencyContactResponse>> getEmergencies();

    @e_2("downloads")
    f.b_2<List<DocumentResponse>> getDownloads();

    @e_2("charters")
    f.b_2<List<CharterResponse>> getCharters();

    @l("appDataInsert")
    f.b_2<UploadResponse> uploadAppData(@f.c0.a_2 AppDataUploadRequest appDataUploadRequest);

    @e_2("employees")
    f.b_2<List<EmployeeResponse>> getEmployees();
}
