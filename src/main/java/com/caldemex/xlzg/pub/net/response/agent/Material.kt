/*
 * Plain holder for one material record, where every field is a nullable String that defaults to
 * null.
 */
package com.caldemex.xlzg.pub.net.response.agent

class Material {
    var fileKey: String? = null
    var fileUrl: String? = null
    var materialDetails: String? = null
    var materialId: String? = null
    var materialName: String? = null
    var materialType: String? = null
}
