package unnamed

import com.calbetor.animapp.model.UserModel
import com.calbetor.animapp.network.response.BaseResponse

/*
 * The models' properties in the getter form that some Kotlin files of the first commit call them
 * by (decompiled from Java-style access): each reads the property.
 */

fun UserModel.getUserId(): Int = userId

fun BaseResponse.getSuccess(): Boolean = success

fun BaseResponse.getMsg(): String? = msg

fun com.calbetor.animapp.model.PayModel.getPurchaseActive(): Int? = purchaseActive

fun com.calbetor.animapp.model.AppConfigModel.getOnlyProDownload(): Boolean = onlyProDownload

fun com.calbetor.animapp.model.AppConfigModel.getFreeDownloadLimit(): Int = freeDownloadLimit
