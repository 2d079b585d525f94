/*
 * Declares the Retrofit endpoints behind the app's customer, complaint, NRW, lab, IoT, attendance
 * and admin features, each a suspend function whose return type is the DTO the response body is
 * converted into. Paths are relative and resolved against the base URL of whatever Retrofit
 * instance creates this interface. Paths that embed BuildConfig.ORGANIZATION_ID are fixed at build
 * time, since annotation arguments must be compile-time constants, while others take the
 * organisation id from the caller. Because the functions return body types rather than Response, a
 * non-2xx status surfaces as an HttpException and a transport failure as an IOException.
 */
package com.example.habib.metermarkcustomer.repo.network

import com.example.habib.metermarkcustomer.BuildConfig
import com.example.habib.metermarkcustomer.activities.customer.modelclass.StatementDTO
import com.example.habib.metermarkcustomer.admin.modelClass.AttendanceDetails
import com.example.habib.metermarkcustomer.admin.modelClass.CollectionBreakDownResDTO
import com.example.habib.metermarkcustomer.admin.modelClass.MeterReadingBreakDownResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.AboutDTO
import com.example.habib.metermarkcustomer.repo.network.dto.AdminLoginDTO
import com.example.habib.metermarkcustomer.repo.network.dto.AllTariffDTO
import com.example.habib.metermarkcustomer.repo.network.dto.BreakDownReqDTO
import com.example.habib.metermarkcustomer.repo.network.dto.CollectionBreakDownRequestDTO
import com.example.habib.metermarkcustomer.repo.network.dto.CommitteeResponseDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainBreakdownResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainCountResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainTypeResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ComplaintResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ConsumptionDetails
import com.example.habib.metermarkcustomer.repo.network.dto.ContactsDTO
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerLoginDTO
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerLoginReq
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerProfileDTO
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerTapTypeDTO
import com.example.habib.metermarkcustomer.repo.network.dto.DeviceListDTO
import com.example.habib.metermarkcustomer.repo.network.dto.DeviceLogDTO
import com.example.habib.metermarkcustomer.repo.network.dto.DeviceLogRequestDTO
import com.example.habib.metermarkcustomer.repo.network.dto.FiscalYearDTO
import com.example.habib.metermarkcustomer.repo.network.dto.GenericResponse
import com.example.habib.metermarkcustomer.repo.network.dto.IOTParamSelection
import com.example.habib.metermarkcustomer.repo.network.dto.IOTParamsDTO
import com.example.habib.metermarkcustomer.repo.network.dto.IotDeviceSetupRes
import com.example.habib.metermarkcustomer.repo.network.dto.LabDashboardResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LabReportDevices
import com.example.habib.metermarkcustomer.repo.network.dto.LabReportReqDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LabReportRequestDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LabReportResponseDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LabSampleResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LabTestDetailsDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LabTestDetailsReqDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LabTestResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LoginRequest
import com.example.habib.metermarkcustomer.repo.network.dto.MeterReadingRequestDTO
import com.example.habib.metermarkcustomer.repo.network.dto.MeterStatusDTO
import com.example.habib.metermarkcustomer.repo.network.dto.NRWConsumptionDTO
import com.example.habib.metermarkcustomer.repo.network.dto.NRWProductionDTO
import com.example.habib.metermarkcustomer.repo.network.dto.NRWReportDTO
import com.example.habib.metermarkcustomer.repo.network.dto.NRWSupplyDTO
import com.example.habib.metermarkcustomer.repo.network.dto.NewComplainResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.NewsDTO
import com.example.habib.metermarkcustomer.repo.network.dto.OrganizationUserDTO
import com.example.habib.metermarkcustomer.repo.network.dto.PendingSampleRes
import com.example.habib.metermarkcustomer.repo.network.dto.PumpStatusRecordDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ReadUnreadDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ReadUnreadReqDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ReadingBreakDownDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ReadingScheduleReportResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ReadingUploadResponse
import com.example.habib.metermarkcustomer.repo.network.dto.SalientFeaturesDTO
import com.example.habib.metermarkcustomer.repo.network.dto.SliderImagesDTO
import com.example.habib.metermarkcustomer.repo.network.dto.WardDTO
import com.example.habib.metermarkcustomer.repo.network.dto.WaterQualityResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.WaterScheduleDetailDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ZoneDTO

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ApiService {

    /**
     * Many paths embed the organisation id. This is the same value getLabSampleSource sends as
     * organizationId by default, while other calls take the organization id as a parameter.
     */
    @GET("customer/complainDashboardCount/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getComplaintCount() : ComplainCountResDTO

    /**
     * The Long complainId is written as decimal text after the fixed organisation segment, so 42
     * gives a path ending in /42.
     */
    @GET("customer/complainHistoryBreakDown/${BuildConfig.ORGANIZATION_ID}/{complainId}")
    suspend fun getComplainBreakdown(
        @Path("complainId") complainId: Long
    ) : ComplainBreakdownResDTO

    @GET("customer/complaintType/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getComplainTypes() : ComplainTypeResDTO

    /**
     * Each element of the file array is sent as its own multipart part under the name it was built
     * with, and an empty array sends only the requestBody part; the annotation on the array
     * carries no name because MultipartBody.Part already holds its own headers.
     */
    @Multipart
    @POST("customer/complain/v2")
    suspend fun submitComplain(
        @Part file: Array<MultipartBody.Part>,
        @Part("requestBody") body: RequestBody
    ) : GenericResponse

    /**
     * Takes the same two parts as submitComplain but posts them to the admin path, returning the
     * same GenericResponse.
     */
    @Multipart
    @POST("admin/updateComplainFromDedicatedApp")
    suspend fun updateComplain(
        @Part file: Array<MultipartBody.Part>,
        @Part("requestBody") body: RequestBody
    ) : GenericResponse

    /**
     * Returns NewComplainResDTO, the same type as getCustomerComplains, with the organisation
     * fixed at build time; getComplaintReports below instead takes the organisation id at run time
     * and parses into ComplaintResDTO.
     */
    @GET("admin/complainReportList/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getComplaintAdmin() : NewComplainResDTO

    @GET("admin/fetchAllComplaints/{orgId}")
    suspend fun getComplaintReports(@Path("orgId") orgId : String) : ComplaintResDTO

    /**
     * The customer id comes after the organisation id segment here.
     */
    @GET("customer/complainReportList/${BuildConfig.ORGANIZATION_ID}/{customerId}")
    suspend fun getCustomerComplains(@Path("customerId") customerId :String) : NewComplainResDTO

    @GET("customer/organizationBasicDetail/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getCustomerTapType() : CustomerTapTypeDTO



    @GET("customer/contactList/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getContactList() : ContactsDTO


    /**
     * Here the customer number comes before the organisation id segment, the reverse of
     * getCustomerComplains.
     */
    @GET("customer/basicCustomerDetail/{customerNumber}/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getCustomerProfile(@Path("customerNumber") customerNumber : String) : CustomerProfileDTO

    @GET("customer/sliderImages/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getSliderImages() : SliderImagesDTO

    @GET("customer/newsAndUpdate/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getNews() : NewsDTO

    @GET("customer/aboutUs/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getAboutUs() : AboutDTO

    /**
     * The trailing slash is part of the relative path and is sent as written, so the request URL
     * ends in login/.
     */
    @POST("customer/login/")
    suspend fun customerLogin(@Body customerLogin : CustomerLoginReq) : CustomerLoginDTO

    /**
     * The report query travels in the POST body as ReadUnreadReqDTO rather than in the path.
     */
    @POST("info/monthlyReadUnreadReport")
    suspend fun getReadUnreadReport(@Body req : ReadUnreadReqDTO) : ReadUnreadDTO


    /**
     * The three analysis reports below share the orgId/fyId/monthIndex path shape, and Int values
     * appear as decimal text, so orgId "7", fyId 3 and monthIndex 11 give a path ending in
     * /7/3/11.
     */
    @GET("nrw/nrwProductionAnalysisReport/{orgId}/{fyId}/{monthIndex}")
    suspend fun getProductionReport(
        @Path("orgId") orgId : String,
        @Path("fyId") fyId : Int,
        @Path("monthIndex") monthIndex : Int
    ) : NRWProductionDTO


    @GET("nrw/nrwConsumerAnalysisReport/{orgId}/{fyId}/{monthIndex}")
    suspend fun getConsumptionReport(
        @Path("orgId") orgId : String,
        @Path("fyId") fyId : Int,
        @Path("monthIndex") monthIndex : Int
    ) : NRWConsumptionDTO


    @GET("nrw/nrwSupplyAnalysisReport/{orgId}/{fyId}/{monthIndex}")
    suspend fun getSupplyReport(
        @Path("orgId") orgId : String,
        @Path("fyId") fyId : Int,
        @Path("monthIndex") monthIndex : Int
    ) : NRWSupplyDTO


    /**
     * Uses the same three path parameters as the analysis reports, but a consumerReport path and a
     * ConsumptionDetails result.
     */
    @GET("nrw/consumerReport/{orgId}/{fyId}/{monthIndex}")
    suspend fun getConsumptionDetails(
        @Path("orgId") orgId : String,
        @Path("fyId") fyId : Int,
        @Path("monthIndex") monthIndex : Int
    ) : ConsumptionDetails

    @GET("nrw/fiscalList/{orgId}")
    suspend fun getFiscalYearList(@Path("orgId") orgId : String) : FiscalYearDTO


    /**
     * Reads the latest IoT device record for the build-time organisation; getSensorData below
     * fetches logs with filters in a POST body instead.
     */
    @GET("admin/iotDeviceLatestRecord/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getWaterQualityReport() : WaterQualityResDTO

    @GET("admin/pumpStatusRecords/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getPumpStatusRecord() : PumpStatusRecordDTO

    /**
     * Triggers the pump action through a GET whose path carries the organisation and pump index,
     * so pumpIndex 2 ends the path in /2; the reply is parsed as DeviceLogDTO, the type
     * getSensorData also returns.
     */
    @GET("admin/pumpAction/{orgId}/{pumpIndex}")
    suspend fun togglePump(
        @Path("orgId") orgId : String,
        @Path("pumpIndex") pumpIndex : Int
    ) : DeviceLogDTO


    /**
     * The attendanceDate string is URL-encoded into the last path segment as given, so its format
     * is set entirely by the caller; a slash in it becomes %2F rather than an extra segment.
     */
    @GET("hr/dailyAttendance/${BuildConfig.ORGANIZATION_ID}/{attendanceDate}")
    suspend fun getAttendance(@Path("attendanceDate") attendanceDate : String) : AttendanceDetails


    @GET("customer/staffCommittee/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getStaffCommittee() : CommitteeResponseDTO

    /**
     * Returns the master list for the caller's organisation id; getScheduleDetails below takes
     * that organisation id plus an Int masterId, and its path includes a v2 segment.
     */
    @GET("nrw/wdMasterList/{organizationId}")
    suspend fun getScheduleList(@Path("organizationId") organizationId: String) : ReadingScheduleReportResDTO


    @GET("nrw/v2/wdScheduleList/{organizationId}/{masterId}")
    suspend fun getScheduleDetails(
        @Path("organizationId") organizationId: String,
        @Path("masterId") masterId : Int
    ) : WaterScheduleDetailDTO


    /**
     * Wards and zones sit under a v2/info prefix, while getReadUnreadReport and getMeterStatus use
     * info/ without it.
     */
    @GET("v2/info/wards/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getWards() : WardDTO

    @GET("v2/info/zones/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getZones() : ZoneDTO


    @GET("customer/allTariffDetails/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getTariffDetails() : AllTariffDTO


    // Nrw Lab Apis.
    @GET("nrw/nrwDeviceList/{organizationId}")
    suspend fun getLabDeviceList(@Path("organizationId") organizationId: String) : LabReportDevices


    /**
     * Posts a DeviceLogRequestDTO and reads back the same DeviceLogDTO type as togglePump.
     */
    @POST("admin/iotDeviceLog")
    suspend fun getSensorData(@Body requestDTO: DeviceLogRequestDTO) : DeviceLogDTO

    @GET("nrw/labDashBoard/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getLabDashboard() : LabDashboardResDTO

    @GET("nrw/pendingLabSample/${BuildConfig.ORGANIZATION_ID}/{sampleDate}")
    suspend fun getPendingSamples(@Path("sampleDate") sampleDate: String?) : PendingSampleRes


    /**
     * The lab calls from here to getLabTestDetails are POSTs with their filters in the body;
     * getLabSampleCustomer, getLabTestCustomer and getLabTestSource all take LabReportReqDTO,
     * while this one takes LabReportRequestDTO, a different type.
     */
    @POST("nrw/labEntryReport")
    suspend fun getLabReport(@Body request: LabReportRequestDTO) : LabReportResponseDTO

    @POST("nrw/labSampleCustomer")
    suspend fun getLabSampleCustomer(@Body labReportReqDTO: LabReportReqDTO) : LabSampleResDTO


    /**
     * Called with no argument, the body is a map holding only the organizationId. Passing a map
     * replaces it entirely rather than merging.
     */
    @POST("nrw/labSampleSource")
    suspend fun getLabSampleSource(@Body body : Map<String, String> =  mapOf(
        "organizationId" to BuildConfig.ORGANIZATION_ID
    )) : LabSampleResDTO


    /**
     * Customer and source test reports share both request and response types and differ only in
     * path.
     */
    @POST("nrw/customerTestReport")
    suspend fun getLabTestCustomer(@Body labReportReqDTO: LabReportReqDTO) : LabTestResDTO


    @POST("nrw/sourceTestReport")
    suspend fun getLabTestSource(@Body labReportReqDTO: LabReportReqDTO) : LabTestResDTO

    @POST("nrw/testDetailReport")
    suspend fun getLabTestDetails(@Body req: LabTestDetailsReqDTO) : LabTestDetailsDTO

    @GET("admin/rmuDevice/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getIoTDeviceSetup() : IotDeviceSetupRes

    @GET("admin/iotParamSelectives/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getDevicesParam() : IOTParamSelection


    /**
     * The only IoT call with no organisation segment and no parameters, so the request path is
     * identical in every build.
     */
    @GET("admin/iotParam")
    suspend fun getIoTParams() : IOTParamsDTO

    @GET("admin/iotDevice/{orgId}")
    suspend fun getDeviceList(@Path("orgId") orgId : String) : DeviceListDTO


    /**
     * Each breakdown call posts its own request DTO, and both response types come from the admin
     * modelClass package rather than repo.network.dto.
     */
    @POST("admin/collectionBreakdown")
    suspend fun collectionBreakDown(@Body request: CollectionBreakDownRequestDTO) : CollectionBreakDownResDTO

    @POST("admin/meterStatusBreakdown")
    suspend fun meterStatusBreakDown(@Body request: MeterReadingRequestDTO) : MeterReadingBreakDownResDTO

    @POST("admin/customerReadingBreakDown")
    suspend fun getReadingDetails(@Body req : BreakDownReqDTO) : ReadingBreakDownDTO

    /**
     * Admin login posts a LoginRequest, a different request type from customerLogin's
     * CustomerLoginReq.
     */
    @POST("admin/loginRequest")
    suspend fun adminLogin(@Body request: LoginRequest) : AdminLoginDTO

    /**
     * Unlike submitComplain, exactly one file part is required here, and the requestBody part is
     * named the same way as in the complaint uploads.
     */
    @Multipart
    @POST("customer/saveCustomerReadingEntry")
    suspend fun uploadMeterReadingImage(
        @Part profileImage: MultipartBody.Part,
        @Part("requestBody") body: RequestBody
    ): ReadingUploadResponse


    @GET("customer/organizationUser/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getOrgUser() : OrganizationUserDTO


    /**
     * Shares the nrwProductionAnalysisReport prefix with getProductionReport but has four segments
     * instead of three, so the two build different URLs even for the same orgId and fyId; type and
     * data are free strings URL-encoded as given.
     */
    @GET("nrw/nrwProductionAnalysisReport/{orgId}/{type}/{fyId}/{data}")
    suspend fun getNRWReport(
        @Path("orgId")orgId:String,
        @Path("type")type:String,
        @Path("fyId")fyId:Int,
        @Path("data")data:String
    ):NRWReportDTO

    @GET("customer/salientFeatures/${BuildConfig.ORGANIZATION_ID}")
    suspend fun getSalientFeatures() : SalientFeaturesDTO

    /**
     * Keyed only by customer id, with no organisation id segment.
     */
    @GET("customer/allStatement/{customerId}")
    suspend fun getCustomerStatement(@Path("customerId") customerId: String) : StatementDTO


    /**
     * Takes no organisation id or parameter, so the same URL is requested in every build.
     */
    @GET("info/meterStatus")
    suspend fun getMeterStatus() : MeterStatusDTO


}
