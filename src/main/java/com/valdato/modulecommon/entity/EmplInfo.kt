package com.valdato.modulecommon.entity

//员工信息
data class EmplInfo (
    val birthDate: String?,//出生日期
     val cardNumber: String?,//单位卡号
     val corpId: String?,//企业ID
     val createTime: String?,//创建时间
     val creator: String?,//创建人
     val degreeCode: String?,//文化程度
     val effEndTime: String?,//有效结束时间
     val effStartTime: String?,//有效开始时间
     val gender: String?,//性别0 男性 1 女性 8 其它 9 备用
     val grey: String?,//照片
     val groupName: String?,//组名
     val healthCode: String?,//健康状况
     val idcNum: String?,//证件号
     val idcType: String?,//证件类型
     val initialWorkTime: String?,//首次参加工作时间
     val modifier: String?,//修改人
     val modifyTime: String?,//修改时间
     val mphoneNo: String?,//手机号码
     val name: String?,//姓名
     val nationCode: String?,//民族
     val nativePlace: String?,//籍贯
     val phoneNo: String?,//员工手机号
     val polAffCode: String?,//政治面貌
     val postName: String?,//职务名称
     val postRules: List<PostRule>?,
     val presentAddr: String?,//现住址
     val proCatcode: String?,//专业类别
     val remark: String?,//备注
     val statusOfOnpost: String?,
     val userId: String?,//用户ID
     val uuid: String?,//用户UUID
     val workNo: String?,//员工工号
)
