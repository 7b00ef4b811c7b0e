/*
 * Stores a home-screen module entry in ObjectBox and works out which AppType screen it opens.
 * foundType matches the Chinese menu name and foundTypeMenuCode matches the menu code. Each uses
 * exact string equality and falls back to AppType.Other for null or unknown values. Both tables
 * map to the same 38 AppType values, so callers can use whichever field is set. A renamed name or
 * code breaks only its own lookup, and that lookup silently returns Other.
 */
package com.valdato.moduledatabase

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

@Entity
class Module : Serializable {
    /**
     * With id 0, ObjectBox assigns a new id when the object is put. A nonzero id makes put
     * overwrite the row with that id.
     */
    @Id
    var id = 0L//id
    var userId: String? = null//用户id
    var isFrequentUsed = false//是否常用模块
    var icon = 0//模块图标资源id
    var uuid: String? = null//模块id
    var menuCode: String? = null//模块编号
    var menuName: String? = null//模块名称
    var appId: String? = null//模块登录id
    var type: String? = null//模块类型
    /**
     * Because displayOrder is a String, sorting it as stored is lexical, so "10" comes before "9".
     */
    var displayOrder: String? = null//序号
    var drage = false//是否可拖动
    var isSelected = false//模块是否选中
    var text: String? = null


    /**返回模块类型*/
    fun foundType(): AppType {
        // For example, "位置监控" yields PostionMonitoring. A null name, or the same name with a
        // trailing space, reaches else and yields Other.
        return when (menuName) {
            "打卡记录" -> AppType.ClockInRecord
            "行车记录" -> AppType.DrivingRecord
            "反馈回复" -> AppType.FeedReply
            "模拟线路图" -> AppType.SimulationLine
            "位置监控" -> AppType.PostionMonitoring
            "视频监控" -> AppType.VideoMonitoring
            "轨迹回放" -> AppType.Trajectory
            "意见反馈" -> AppType.Feedback
            "车次统计" -> AppType.TrainsStatistics
            "线路轨迹" -> AppType.LineTrajectory
            "智慧寻车" -> AppType.WisdomLookCar
            "非营运记录" -> AppType.NonOperating
            "报警记录" -> AppType.Alarm
            "报警统计" -> AppType.AlarmStatistical
            "里程统计" -> AppType.Mileage
            "到站率统计" -> AppType.ToRate
            "违规记录" -> AppType.Violations
            "站点准点率" -> AppType.Punctuality
            "高峰车次统计" -> AppType.PeakTrains
            "营运时长统计" -> AppType.OperatingTime
            "人员轮休" -> AppType.EmpRest
            "组织与员工" -> AppType.GroupEmp
            "调度线路分配" -> AppType.LineShare
            "车次准点率" -> AppType.TrainPunctuality
            "休息时长统计" -> AppType.RestTimeReport
            "线路管理" -> AppType.LineManagement
            "车辆管理" -> AppType.CarManagement
            "大站准点率" -> AppType.BigStationPunctuality
            "里程预警分析" -> AppType.MileageWarning
            "运营日报" -> AppType.OperationDay
            "场站监控" -> AppType.Terminal
            "生成日计划" -> AppType.DailyPlan
            "营运计划" -> AppType.OperatingPlan
            "单程时长" -> AppType.OneWayTime
            "设备管理" -> AppType.Equipment
            "全天班调度" -> AppType.LongDay
            "发车时刻表" -> AppType.WorkingSchedule
            "智慧调度" -> AppType.QuickDispatch
            else -> AppType.Other
        }
    }

    /**返回模块类型*/
    fun foundTypeMenuCode(): AppType {
        // For example, "app25-wzjk" yields PostionMonitoring. Case and prefix must match exactly,
        // so "APP25-WZJK" or a null code yields Other.
        return when (menuCode) {
            "app25-dkjl" -> AppType.ClockInRecord
            "app25-xcjl" -> AppType.DrivingRecord
            "app25-fkhf" -> AppType.FeedReply
            "app25-mnxlt" -> AppType.SimulationLine
            "app25-wzjk" -> AppType.PostionMonitoring
            "app25-spjk" -> AppType.VideoMonitoring
            "app25-gjhf" -> AppType.Trajectory
            "app25-yjfk" -> AppType.Feedback
            "app25-cctj" -> AppType.TrainsStatistics
            "app25-xlgj" -> AppType.LineTrajectory
            "app25-zhxc" -> AppType.WisdomLookCar
            "app25-fyyjl" -> AppType.NonOperating
            "app25-bjjl" -> AppType.Alarm
            "app25-bjtj" -> AppType.AlarmStatistical
            "app25-lctj" -> AppType.Mileage
            "app25-dzltj" -> AppType.ToRate
            "app25-wgjl" -> AppType.Violations
            "app25-zdzdl" -> AppType.Punctuality
            "app25-gfcctj" -> AppType.PeakTrains
            "app25-yysctj" -> AppType.OperatingTime
            "app25-rylx" -> AppType.EmpRest
            "app25-zzyyg" -> AppType.GroupEmp
            "app25-ddxlfp" -> AppType.LineShare
            "app25-cczdl" -> AppType.TrainPunctuality
            "app25-xxsctj" -> AppType.RestTimeReport
            "app25-xlgl" -> AppType.LineManagement
            "app25-clgl" -> AppType.CarManagement
            "app25-dzzdl" -> AppType.BigStationPunctuality
            "app25-lcyjfx" -> AppType.MileageWarning
            "app25-yyrb" -> AppType.OperationDay
            "app25-czjk" -> AppType.Terminal
            "app25-scrjh" -> AppType.DailyPlan
            "app25-yyjh" -> AppType.OperatingPlan
            "app25-dcsc" -> AppType.OneWayTime
            "app25-sbgl" -> AppType.Equipment
            "app25-qtbdd" -> AppType.LongDay
            "app25-fcskb" -> AppType.WorkingSchedule
            "app25-zhdd" -> AppType.QuickDispatch
            else -> AppType.Other
        }
    }
}
