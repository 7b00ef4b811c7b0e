package com.valdato.moduledatabase

/**
 * Module.foundType and foundTypeMenuCode map a menu name or menu code to one of these values.
 * Anything they do not recognise, including null, becomes Other.
 */
enum class AppType {
    DrivingRecord,//行车记录
    SimulationLine,//模拟线路图
    PostionMonitoring,//位置监控
    VideoMonitoring,//视频监控
    Trajectory,//轨迹回放
    Feedback,//意见反馈
    TrainsStatistics,//车次统计
    LineTrajectory,//线路轨迹
    WisdomLookCar,//智慧寻车
    ClockInRecord,//打卡记录
    NonOperating,//非营运记录
    Alarm,//报警记录
    Violations,//违规记录
    ToRate,//到站率统计
    Mileage,//里程统计
    AlarmStatistical,//报警统计
    Punctuality,//站点准点率
    FeedReply,//反馈回复
    PeakTrains,//高峰车次统计
    OperatingTime,//营运时长统计
    EmpRest,//人员轮休
    GroupEmp,//组织与员工
    LineShare,//调度线路分配
    TrainPunctuality,//车次准点率
    RestTimeReport,//休息时长统计
    LineManagement,//线路管理
    CarManagement,//车辆管理
    BigStationPunctuality,//大站准点率
    MileageWarning,//里程预警分析
    OperationDay,//运营日报
    Terminal,//场站监控
    DailyPlan,//生成日计划
    OperatingPlan,//营运计划
    OneWayTime,//单程时长
    Equipment,//设备管理
    LongDay,//全天班调度
    WorkingSchedule,//发车时刻表
    QuickDispatch,//智慧调度
    Other
}
