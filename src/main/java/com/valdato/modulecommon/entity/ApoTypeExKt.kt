/*
 * Maps each AppType value to an AppItem built from an identifier string, a Chinese display label
 * and a mipmap icon from this module's resources. The single extension function is a pure lookup:
 * it keeps no state, needs no call order, and builds a new AppItem on every call. Values without a
 * branch of their own fall through to a generic item, so the function always returns an AppItem
 * and never throws for an unlisted type.
 */
package com.valdato.modulecommon.entity

import com.valdato.modulecommon.R
import com.valdato.moduledatabase.AppType

/**
 * Every branch passes three arguments in the same order: the identifier, the label, then the icon
 * id. For example, AppType.Mileage yields the identifier app25-lctj, the label 里程统计 and
 * R.mipmap.icon_milrecords.
 */
fun AppType.getAppItem(): AppItem {
    return when (this) {
        AppType.DrivingRecord -> {
            AppItem("app25-xcjl", "行车记录", R.mipmap.icon_drivingrecord)
        }
        AppType.SimulationLine -> {
            AppItem("app25-mnxlt", "模拟线路图", R.mipmap.icon_analogline)
        }
        AppType.PostionMonitoring -> {
            AppItem("app25-wzjk", "位置监控", R.mipmap.icon_locationsurveillance)
        }
        AppType.VideoMonitoring -> {
            AppItem("app25-spjk", "视频监控", R.mipmap.icon_videosurveillance)
        }
        AppType.Trajectory -> {
            AppItem("app25-gjhf", "轨迹回放", R.mipmap.icon_locusplayback)
        }
        AppType.Feedback -> {
            AppItem("app25-yjfk", "意见反馈", R.mipmap.icon_findfeedback)
        }
        AppType.TrainsStatistics -> {
            AppItem("app25-cctj", "车次统计", R.mipmap.icon_reports)
        }

        AppType.LineTrajectory -> {
            AppItem("app25-xlgj", "线路轨迹", R.mipmap.icon_linecollection)
        }
        AppType.WisdomLookCar -> {
            AppItem("app25-zhxc", "智慧寻车", R.mipmap.icon_findingacar)
        }
        AppType.ClockInRecord -> {
            AppItem("app25-dkjl", "打卡记录", R.mipmap.icon_punch)
        }
        AppType.NonOperating -> {
            AppItem("app25-fyyjl", "非营运记录", R.mipmap.icon_nonoperating)
        }
        // Alarm and AlarmStatistical are separate entries with distinct identifiers. Their icon
        // names, icon_alarmrecord and icon_alarmrecords, differ by only one trailing letter, so
        // check which one is meant when editing either branch.
        AppType.Alarm -> {
            AppItem("app25-bjjl", "报警记录", R.mipmap.icon_alarmrecord)
        }
        AppType.Violations -> {
            AppItem("app25-wgjl", "违规记录", R.mipmap.icon_violationrecords)
        }
        AppType.ToRate -> {
            AppItem("app25-dzltj", "到站率统计", R.mipmap.icon_raterecords)
        }
        AppType.Mileage -> {
            AppItem("app25-lctj", "里程统计", R.mipmap.icon_milrecords)
        }
        AppType.AlarmStatistical -> {
            AppItem("app25-bjtj", "报警统计", R.mipmap.icon_alarmrecords)
        }
        AppType.Punctuality -> {
            AppItem("app25-zdzdl", "站点准点率", R.mipmap.icon_punctualityrate)
        }
        AppType.FeedReply -> {
            AppItem("app25-fkhf", "反馈回复", R.mipmap.icon_feedbackreply)
        }
        AppType.PeakTrains -> {
            AppItem("app25-gfcctj", "高峰车次统计", R.mipmap.icon_highesttimes)
        }
        AppType.OperatingTime -> {
            AppItem("app25-yysctj", "营运时长统计", R.mipmap.icon_operatingtime)
        }
        AppType.EmpRest -> {
            AppItem("app25-rylx", "人员轮休", R.mipmap.icon_staffrotation)
        }
        AppType.GroupEmp -> {
            AppItem("app25-zzyyg", "组织与员工", R.mipmap.icon_organizeemployees)
        }
        AppType.LineShare -> {
            AppItem("app25-ddxlfp", "调度线路分配", R.mipmap.icon_dispatchlineallocation)
        }
        AppType.TrainPunctuality->{
            AppItem("app25-cczdl", "车次准点率", R.mipmap.icon_cartripspunctualityrate)
        }
        AppType.RestTimeReport->{
            AppItem("app25-xxsctj", "休息时长统计", R.mipmap.icon_resttimes)
        }
        AppType.LineManagement->{
            AppItem("app25-xlgl", "线路管理", R.mipmap.icon_management)
        }
        AppType.CarManagement->{
            AppItem("app25-clgl", "车辆管理", R.mipmap.icon_management_vehicles)
        }
        AppType.BigStationPunctuality->{
            AppItem("app25-dzzdl", "大站准点率", R.mipmap.icon_bigstationrate)
        }
        AppType.MileageWarning->{
            AppItem("app25-lcyjfx", "里程预警分析", R.mipmap.icon_mileagealarm)
        }
        AppType.OperationDay->{
            AppItem("app25-yyrb", "运营日报", R.mipmap.icon_operationdaily)
        }
        // Terminal is the only named branch with an empty identifier, the same value the else
        // branch uses. An identifier alone therefore cannot tell a Terminal item from the fallback
        // item; only the label and icon differ.
        AppType.Terminal->{
            AppItem("", "场站监控", R.mipmap.icon_stationmonitoring)
        }
        AppType.DailyPlan->{
            AppItem("app25-scrjh", "生成日计划", R.mipmap.icon_dailyplan)
        }
        AppType.OperatingPlan->{
            AppItem("app25-yyjh", "营运计划", R.mipmap.icon_operatingplan)
        }
        AppType.OneWayTime->{
            AppItem("app25-dcsc", "单程时长", R.mipmap.icon_onewayduration)
        }
        AppType.Equipment->{
            AppItem("app25-sbgl", "设备管理", R.mipmap.icon_device_manage)
        }
        AppType.LongDay->{
            AppItem("app25-qtbdd", "全天班调度", R.mipmap.icon_longday)
        }
        AppType.WorkingSchedule->{
            AppItem("app25-fcskb", "发车时刻表", R.mipmap.icon_workingschedule)
        }
        AppType.QuickDispatch->{
            AppItem("app25-zhdd", "智慧调度", R.mipmap.icon_quickdispatch)
        }
        else -> {
            // This branch is reached by any AppType value not listed above. It gives an empty
            // identifier, the label 其他 and the general logo icon rather than failing, and the else
            // also lets the when act as an expression that always yields a value.
            AppItem("", "其他", R.mipmap.icon_logo)
        }
    }
}
