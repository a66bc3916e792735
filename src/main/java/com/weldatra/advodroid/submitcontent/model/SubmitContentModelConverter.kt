/*
 * Converts a SubmitContentModel to JSON text and back through JsonUtil, so the model can be stored
 * or passed as a string.
 */
package com.weldatra.advodroid.submitcontent.model

import com.weldatra.advodroid.util.network.JsonUtil

class SubmitContentModelConverter {
    fun fromModel(model: SubmitContentModel?): String {
        return JsonUtil.objToString(model)
    }

    fun toModel(data: String?): SubmitContentModel? {
        return JsonUtil.parseJSON(data, SubmitContentModel::class.java)
    }
}
