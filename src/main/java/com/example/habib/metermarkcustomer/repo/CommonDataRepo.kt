/*
 * Serves cached app content from the local database as LiveData and refreshes that cache from the
 * network. Each get method hands back a DAO query, and each fetch method calls the API through
 * safeApiCall. A fetch writes only on a Success whose status equals 1, replacing the matching
 * table's rows, so observers of the get methods see the new data once the write lands.
 * GenericError and NetworkError results return early and leave the previous cache as it was.
 * Slider images are the one response passed straight to the caller without storage, and the
 * customer and tap type fetch also writes two settings to SharedPreferences.
 */
package com.example.habib.metermarkcustomer.repo

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import com.example.habib.metermarkcustomer.repo.local.db.MainDatabase
import com.example.habib.metermarkcustomer.repo.local.db.entities.AboutUsDetail
import com.example.habib.metermarkcustomer.repo.local.db.entities.Committee
import com.example.habib.metermarkcustomer.repo.local.db.entities.Contact
import com.example.habib.metermarkcustomer.repo.local.db.entities.CustomerTapType
import com.example.habib.metermarkcustomer.repo.local.db.entities.News
import com.example.habib.metermarkcustomer.repo.local.db.entities.SalientFeatures
import com.example.habib.metermarkcustomer.repo.local.db.entities.Tariff
import com.example.habib.metermarkcustomer.repo.local.db.entities.TariffJoined
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import com.example.habib.metermarkcustomer.repo.network.dto.AboutDTO
import com.example.habib.metermarkcustomer.repo.network.dto.AllTariffDTO
import com.example.habib.metermarkcustomer.repo.network.dto.CommitteeResponseDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ContactsDTO
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerTapTypeDTO
import com.example.habib.metermarkcustomer.repo.network.dto.NewsDTO
import com.example.habib.metermarkcustomer.repo.network.dto.SalientFeaturesDTO
import com.example.habib.metermarkcustomer.repo.network.dto.SliderImagesDTO
import com.example.habib.metermarkcustomer.repo.network.dto.TariffDTO
import com.google.gson.Gson

import javax.inject.Inject

/**
 * The database and API service are used throughout, while the shared preferences are used only by
 * fetchCustomerTapType.
 */
class CommonDataRepo @Inject constructor(
    private val mainDatabase: MainDatabase,
    private val apiService: ApiService,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Returns the DAO's LiveData directly, so it updates whenever fetchAboutUs rewrites the table.
     */
    fun getAboutUs():LiveData<List<AboutUsDetail>> {
        return mainDatabase.aboutUsSalientDao().getAboutDetails()
    }

    /**
     * Swallows all failures: errors return early, and a Success with any status other than 1 falls
     * through without touching the table.
     */
    suspend fun fetchAboutUs() {
            val result=safeApiCall{apiService.getAboutUs()}
            if(result is ApiResult.GenericError|| result==ApiResult.NetworkError){
                return
            }else if (result is ApiResult.Success<AboutDTO>){
                if(result.data.status==1){
                    // The insert runs only when the clear call's return value is not -1, so old
                    // rows are either replaced in full or kept as they were.
                    if(mainDatabase.aboutUsSalientDao().clearAllAboutUs()!=-1){
                        mainDatabase.aboutUsSalientDao().insertAboutDetails(result.data.aboutUsDetails)
                    }
                }
            }

    }

    fun getSalientFeatures() :LiveData<List<SalientFeatures>> {
        return mainDatabase.aboutUsSalientDao().getSalientFeatures()
    }

    /**
     * Follows the same clear-then-insert pattern as fetchAboutUs, writing the response's
     * aboutUsDetails list into the salient features table.
     */
    suspend fun fetchSalientFeatures()  {
            val result=safeApiCall{apiService.getSalientFeatures()}
            if(result is ApiResult.GenericError|| result==ApiResult.NetworkError){
                return
            }else if (result is ApiResult.Success<SalientFeaturesDTO>){
                if(result.data.status==1){
                    if(mainDatabase.aboutUsSalientDao().clearAllFeatures()!=-1){
                        mainDatabase.aboutUsSalientDao().insertSalientFeatures(result.data.aboutUsDetails)
                    }
                }
            }
    }


    fun getContacts():LiveData<List<Contact>>{
        return mainDatabase.contactDao().getAllContacts()
    }

    /**
     * Contacts are replaced only after a Success with status 1 and a clear result other than -1.
     */
    suspend fun fetchContacts() {
            val result = safeApiCall { apiService.getContactList() }
            if(result is ApiResult.GenericError|| result==ApiResult.NetworkError){
                return
            }else if (result is ApiResult.Success<ContactsDTO>){
                if(result.data.status==1){
                    if(mainDatabase.contactDao().clearAll()!=-1){
                        mainDatabase.contactDao().insertContacts(result.data.contactsList)
                    }
                }
            }
    }

    /**
     * The raw ApiResult goes back to the caller, who must handle the error cases itself, since
     * nothing here is cached.
     */
    suspend fun fetchSliderImages(): ApiResult<SliderImagesDTO>{
            return safeApiCall { apiService.getSliderImages() }
    }

    fun getStaffCommittee():LiveData<List<Committee>> {
        return mainDatabase.committeeDao().getAllCommittee()
    }

    /**
     * Committee rows are refreshed with the same guard as the other fetches, so a failed call
     * keeps the last stored committee list.
     */
    suspend fun fetchStaffCommittee() {
            val result=safeApiCall { apiService.getStaffCommittee() }
            if(result is ApiResult.GenericError|| result==ApiResult.NetworkError){
                return
            }else if (result is ApiResult.Success<CommitteeResponseDTO>){
                if(result.data.status==1){
                    if(mainDatabase.committeeDao().clearAllCommittee()!=-1){
                        mainDatabase.committeeDao().insertCommittees(result.data.committee)
                    }
                }
            }
    }

    fun getNews(): LiveData<List<News>> {
        return mainDatabase.newsDao().getAllNews()
    }

    /**
     * Observes a single row by id through the DAO.
     */
    fun getNewsById(id: Int): LiveData<News> {
        return mainDatabase.newsDao().getNewsById(id)
    }
    /**
     * The response's aboutUsNewsAndImg list becomes the new contents of the news table.
     */
    suspend fun fetchNews() {
        val result=safeApiCall { apiService.getNews() }
        if(result is ApiResult.GenericError|| result==ApiResult.NetworkError){
            return
        }else if (result is ApiResult.Success<NewsDTO>){
            if(result.data.status==1){
                if(mainDatabase.newsDao().clearAll()!=-1){
                    mainDatabase.newsDao().insertNews(result.data.aboutUsNewsAndImg)
                }
            }
        }
    }


    fun getAllTariffDetails():LiveData<List<Tariff>> {
        return mainDatabase.tariffDao().getAllTariffDetails()
    }

    fun getTapSize(): LiveData<List<CustomerTapType>> {
        return mainDatabase.tariffDao().getTapSize()
    }

    fun getCustomerType(): LiveData<List<CustomerTapType>> {
        return mainDatabase.tariffDao().getCustomerType()
    }

    /**
     * Both ids are passed unchanged to the DAO to filter the flattened rows written by
     * fetchAllTariffDetails.
     */
    fun getTariffJoinedByCustomerAndTapSize(customerType: Int, tapSize: Int): LiveData<List<TariffJoined>> {
        return mainDatabase.tariffDao().getTariffJoinedByCustomerAndTapSize(customerType,tapSize)
    }

    /**
     * Writes two tables from one response: the nested tariff parameters, and a flattened
     * TariffJoined table used by getTariffJoinedByCustomerAndTapSize.
     */
    suspend fun fetchAllTariffDetails() {
        val result = safeApiCall { apiService.getTariffDetails() }
        if(result is ApiResult.GenericError|| result==ApiResult.NetworkError){
            return
        }else if (result is ApiResult.Success<AllTariffDTO>){
            if(result.data.status==1){
                // Round-trip through JSON to map the response onto the Tariff entity shape
                val json=Gson().toJson(result.data)
                // Gson fills only the TariffDTO fields whose JSON names match the serialized
                // AllTariffDTO, so both DTOs must keep matching names for data to carry over.
                val dto=Gson().fromJson(json,TariffDTO::class.java)
                // Uses a single DAO call to swap the tariff parameter rows, instead of the
                // separate clear and insert steps used elsewhere.
                mainDatabase.tariffDao().deleteAndInsertAll(dto.allTariffParams)

                val tariffParams= result.data.allTariffParams
                val tariffJoinedList=ArrayList<TariffJoined>()

                if(result.data.status==1){
                    // Produces one TariffJoined per tariff slab, copying yearMonth from its
                    // parameter and both ids from its type and tap entry. For example, one
                    // parameter with 2 type and tap entries of 3 slabs each gives 6 rows.
                    for(tariffParam in tariffParams){
                        for(typeAndTap in tariffParam.customerTypeAndTapSize){
                            for(tariff in typeAndTap.allTariffDetails){
                                val tariffJoined=TariffJoined()
                                tariffJoined.yearMonth=tariffParam.yearMonth
                                tariffJoined.customerTypeId=typeAndTap.customerTypeId
                                tariffJoined.tapSizeId=typeAndTap.tapSizeId
                                tariffJoined.demandFee=tariff.demandFee
                                tariffJoined.fromUnit=tariff.fromUnit
                                tariffJoined.minimumPrice=tariff.minimumPrice
                                tariffJoined.perUnitPrice=tariff.perUnitPrice
                                tariffJoined.toUnit=tariff.toUnit
                                tariffJoinedList.add(tariffJoined)
                            }
                        }
                    }
                    // Replaces every joined row, so an empty parameter list leaves the joined
                    // table empty.
                    mainDatabase.tariffDao().deleteAndInsertTariffJoined(tariffJoinedList)
                }
            }
        }
    }

    /**
     * Customer types and tap sizes share one table, told apart by the string in the second
     * constructor argument.
     */
    suspend fun fetchCustomerTapType() {
        val result = safeApiCall { apiService.getCustomerTapType() }
        if(result is ApiResult.GenericError|| result==ApiResult.NetworkError){
            return
        }else if (result is ApiResult.Success<CustomerTapTypeDTO>){
            if(result.data.status==1){
                val list=ArrayList<CustomerTapType>()
                // apply commits the two settings asynchronously, and it does so before the table
                // is rebuilt.
                val editor=sharedPreferences.edit()
                editor.putString("calculationType",result.data.calculationType)
                editor.putBoolean("water",result.data.water)
                editor.apply()
                // Customer type rows are added first and tap size rows after them, each keeping
                // the id and both display values from the response.
                for(customerType in result.data.customerType){
                    list.add(CustomerTapType(
                        customerType.id, "customerType",
                        customerType.displayValue,
                        customerType.displayValueNp))
                }
                for(tapType in result.data.tapSize){
                    list.add(CustomerTapType(
                        tapType.id, "tapSize",
                        tapType.displayValue,
                        tapType.displayValueNp))
                }
                // Unlike the other fetches, the insert does not depend on the clear call's result,
                // and empty response lists leave the table empty.
                mainDatabase.tariffDao().clearAllCustomerTapType()
                mainDatabase.tariffDao().insertCustomerTapType(list)
            }
        }
    }

}
