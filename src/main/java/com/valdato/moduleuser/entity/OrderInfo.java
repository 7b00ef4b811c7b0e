/*
 * Holds one order-related record as a mutable bean with only the implicit no-argument constructor,
 * where every field is public and also has a matching getter and setter. Values go in by direct
 * field assignment or through a setter, and come out the same two ways. The accessors add no
 * checks, conversion or copying, so both routes read and write the same storage. Most values are
 * kept as text, including ones whose names mention money, degrees, counts, dates or paging; a few
 * are primitive long and the flags are primitive boolean. Each accessor touches only its own
 * field, so calls may come in any order.
 */
package com.valdato.moduleuser.entity;

/**
 * No equals, hashCode or toString is declared, so Object's versions apply. Two instances holding
 * identical values are unequal under equals and hash differently unless they are the same object,
 * which matters if instances are put in sets or used as map keys.
 */
public class OrderInfo {

    /**
     * Like every reference field in the class, this starts as null because nothing assigns a
     * default. Callers reading it directly or through its getter must allow for null on an
     * instance that was never filled in.
     */
    public String orderCode;
    public String terminalId;

    /**
     * The String fields from here on accept any text, including the empty string, and hold exactly
     * what was assigned. Nothing trims, validates or normalises them.
     */
    public String accountType;
    /**
     * The start and end readings are two independent strings. No method here compares them or
     * takes a difference, and nothing guarantees they hold numbers, so any arithmetic on them
     * needs parsing and error handling by the caller.
     */
    public String ammeterEndDegree;
    public String ammeterStartDegree;
    public String approvalUserId;
    public String cardNum;
    /**
     * This is a single String, not a collection. Whatever separator or format it carries is
     * neither split nor checked here, and the same holds for the other fields whose names end in
     * List or Arr.
     */
    public String cardNumList;
    /**
     * The before and after amounts are stored separately as text, with no link between them.
     * Setting one leaves the other unchanged.
     */
    public String chargeAfterAmount;
    public String chargeBeforeAmount;
    public String chargeStrategy;
    public String chargeStrategyName;
    public String chargeType;
    public String chargeTypeName;
    public String consumeMoney;
    public String consumeState;
    /**
     * Held as text even though its name suggests a count, so a value such as "12" must be parsed
     * before it can be summed or compared numerically.
     */
    public String countOrder;
    /**
     * These two are Strings while createTime and modifyTime below are primitive longs. Code that
     * moves values between them must convert explicitly, because no accessor here does it.
     */
    public String orderEndDate;
    public String orderStartDate;
    public String uuid;
    public String plateNumber;
    public String order;

    public String prop;

    /**
     * A primitive long defaults to 0 and cannot hold null. A record whose creation time was never
     * set therefore reads as 0, and that cannot be told apart from an explicit 0.
     */
    public long createTime;
    public String creator;
    public String creatorName;
    public String customerAccount;
    public String customerUserId;
    /**
     * Unlike the whether-named booleans further down, this one is a String. It can be null or any
     * text, so a caller cannot treat it as a true/false value without first agreeing on which
     * strings mean what.
     */
    public String customerUserWhetherPersonal;
    public String customerCorpId;
    public String customerCorpName;
    public String customerName;
    public String dateType;
    public String deviceId;
    public String electricityAmount;
    public String empId;
    public String empName;
    /**
     * endCreateTime and endCreateTimeLong are both Strings despite the second name. The
     * startCreateTime pair further down has the same shape.
     */
    public String endCreateTime;
    public String endCreateTimeLong;
    public String excelItems;
    public String exceptionType;
    /**
     * One String holds whatever the caller puts in, with no splitting into separate values.
     */
    public String exceptionTypeArr;
    public String exceptionTypeName;
    public String gunId;
    /**
     * A String, not a boolean. Its accessors are getIsCheck and setIsCheck, so bean introspection
     * names the property isCheck.
     */
    public String isCheck;
    public String keyword;
    /**
     * A primitive boolean defaults to false, so "never set" and "set to false" look the same. Its
     * getter is isWhetherEvaluate, and its setter sits near the end of the class rather than next
     * to the getter.
     */
    public boolean whetherEvaluate;
    public String loginAccount;
    public String maxVoltage;
    public String minVoltage;
    public String modifier;
    public String modifierName;
    /**
     * Like createTime, this defaults to 0 and cannot be null.
     */
    public long modifyTime;
    public String nickName;
    public String notCustomerCorpId;
    /**
     * The explicit initialiser gives the same 0 a long field would get anyway. The field is a
     * primitive long, but its getter returns a boxed Long and its setter takes a boxed Long, so
     * every access boxes or unboxes the value.
     */
    public long orderConsumingTime=0;
    /**
     * Kept as one String beside the single orderCode. The two are separate fields that are never
     * kept in step.
     */
    public String orderCodeArr;
    public String orderEndBetween;
    public String orderMoney;
    public String orderServiceTime;
    public String orderStartBetween;
    public String orderState;
    /**
     * A String alongside orderState, orderStateMsg, orderStateName and orderStateStr. All five are
     * independent, and setting one changes none of the others.
     */
    public String orderStateArr;
    public String orderStateMsg;
    public String orderStateName;
    public String orderStateStr;
    public String orderType;
    public String orderTypeName;
    /**
     * Both page values are text with no default. An unset instance returns null for each, so a
     * caller that needs numbers must parse them and choose its own fallback.
     */
    public String pageNo;
    public String pageSize;
    public String payMoney;
    public String payType;
    public String refundMoney;
    public String remark;
    public String sequence;
    public String serviceAmount;
    public String serviceCorp;
    public String serviceCorpName;
    public String socEndElectricity;
    public String socStartElectricity;
    public String startCreateTime;
    public String startCreateTimeLong;
    public String startType;
    public String startTypeName;
    public String stationArea;
    public String stationCode;
    public String stationName;
    public String strategyValue;
    public String supplementCorpId;
    public String supplementEmpId;
    public String supplementEmpName;
    public String supplementGun;
    public String supplementOrderType;
    public String supplementVehicleId;
    public String terminalCode;
    public String terminalName;
    public String thirdPartyOrderCode;
    public String uploadCardNum;
    /**
     * A primitive long defaulting to 0, unlike the String upload fields around it.
     */
    public long uploadDate;
    public String uploadVin;
    public String useDegree;
    /**
     * Another whether-named value stored as a String rather than a boolean, so it is null until
     * assigned and can hold any text.
     */
    public String useDegreeWhetherZero;
    public String validateCode;
    public String valuationId;
    public String valuationName;
    public String vehicleCode;
    public String vehicleId;
    public String vehicleImg;
    public String vehicleType;
    public String vehicleTypeName;
    public String vehicleVin;
    public String vinAbnormal;
    public String vinAbnormalCount;
    /**
     * These flags are primitive booleans defaulting to false. Through their is-prefixed getters,
     * bean introspection names each property after the field, for example whetherChange.
     */
    public boolean whetherChange;
    public boolean whetherException;
    public boolean whetherInvalid;
    public boolean whetherSendCitysubsidy;
    public boolean whetherSupplement;
    /**
     * Getters from here down return the field's current value directly. A change made through the
     * public field is visible through the getter at once, and the reverse holds as well.
     */
    public String getAccountType() {
        return accountType;
    }

    public String getAmmeterEndDegree() {
        return ammeterEndDegree;
    }

    public String getAmmeterStartDegree() {
        return ammeterStartDegree;
    }

    public String getApprovalUserId() {
        return approvalUserId;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getCardNumList() {
        return cardNumList;
    }

    public String getChargeAfterAmount() {
        return chargeAfterAmount;
    }

    public String getChargeBeforeAmount() {
        return chargeBeforeAmount;
    }

    public String getChargeStrategy() {
        return chargeStrategy;
    }

    public String getChargeStrategyName() {
        return chargeStrategyName;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getChargeTypeName() {
        return chargeTypeName;
    }

    public String getConsumeMoney() {
        return consumeMoney;
    }

    public String getConsumeState() {
        return consumeState;
    }

    public String getCountOrder() {
        return countOrder;
    }

    /**
     * Returns 0 for an instance whose creation time was never assigned, because the field is a
     * primitive long.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCustomerAccount() {
        return customerAccount;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getCustomerUserWhetherPersonal() {
        return customerUserWhetherPersonal;
    }

    public String getCustomerCorpId() {
        return customerCorpId;
    }

    public String getCustomerCorpName() {
        return customerCorpName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDateType() {
        return dateType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getElectricityAmount() {
        return electricityAmount;
    }

    public String getEmpId() {
        return empId;
    }

    public String getEmpName() {
        return empName;
    }

    public String getEndCreateTime() {
        return endCreateTime;
    }

    public String getEndCreateTimeLong() {
        return endCreateTimeLong;
    }

    public String getExcelItems() {
        return excelItems;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public String getExceptionTypeArr() {
        return exceptionTypeArr;
    }

    public String getExceptionTypeName() {
        return exceptionTypeName;
    }

    public String getGunId() {
        return gunId;
    }

    /**
     * Because the getter is named getIsCheck, frameworks that use bean naming treat the property
     * as isCheck, not check.
     */
    public String getIsCheck() {
        return isCheck;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public String getMaxVoltage() {
        return maxVoltage;
    }

    public String getMinVoltage() {
        return minVoltage;
    }

    public String getModifier() {
        return modifier;
    }

    public String getModifierName() {
        return modifierName;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNotCustomerCorpId() {
        return notCustomerCorpId;
    }

    /**
     * Returns the String field named order, which may be null. Nothing else in the class reads it.
     */
    public String getOrder() {
        return order;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderCodeArr() {
        return orderCodeArr;
    }

    /**
     * The primitive field is boxed into a Long on return, so the result is never null. On a fresh
     * instance it is Long 0, and after setOrderConsumingTime(90L) it is Long 90.
     */
    public Long getOrderConsumingTime() {
        return orderConsumingTime;
    }

    public String getOrderEndBetween() {
        return orderEndBetween;
    }

    public String getOrderEndDate() {
        return orderEndDate;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public String getOrderServiceTime() {
        return orderServiceTime;
    }

    public String getOrderStartBetween() {
        return orderStartBetween;
    }

    public String getOrderStartDate() {
        return orderStartDate;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getOrderStateArr() {
        return orderStateArr;
    }

    public String getOrderStateMsg() {
        return orderStateMsg;
    }

    public String getOrderStateName() {
        return orderStateName;
    }

    public String getOrderStateStr() {
        return orderStateStr;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayType() {
        return payType;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    /**
     * The is prefix on a primitive boolean getter follows the bean convention, so the property
     * reads as whetherEvaluate and is false until set.
     */
    public boolean isWhetherEvaluate() {
        return whetherEvaluate;
    }

    public String getProp() {
        return prop;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public String getRemark() {
        return remark;
    }

    public String getSequence() {
        return sequence;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public String getServiceCorp() {
        return serviceCorp;
    }

    public String getServiceCorpName() {
        return serviceCorpName;
    }

    public String getSocEndElectricity() {
        return socEndElectricity;
    }

    public String getSocStartElectricity() {
        return socStartElectricity;
    }

    public String getStartCreateTime() {
        return startCreateTime;
    }

    public String getStartCreateTimeLong() {
        return startCreateTimeLong;
    }

    public String getStartType() {
        return startType;
    }

    public String getStartTypeName() {
        return startTypeName;
    }

    public String getStationArea() {
        return stationArea;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStrategyValue() {
        return strategyValue;
    }

    public String getSupplementCorpId() {
        return supplementCorpId;
    }

    public String getSupplementEmpId() {
        return supplementEmpId;
    }

    public String getSupplementEmpName() {
        return supplementEmpName;
    }

    public String getSupplementGun() {
        return supplementGun;
    }

    public String getSupplementOrderType() {
        return supplementOrderType;
    }

    public String getSupplementVehicleId() {
        return supplementVehicleId;
    }

    public String getTerminalCode() {
        return terminalCode;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public String getThirdPartyOrderCode() {
        return thirdPartyOrderCode;
    }

    public String getUploadCardNum() {
        return uploadCardNum;
    }

    public long getUploadDate() {
        return uploadDate;
    }

    public String getUploadVin() {
        return uploadVin;
    }

    public String getUseDegree() {
        return useDegree;
    }

    public String getUseDegreeWhetherZero() {
        return useDegreeWhetherZero;
    }

    public String getUuid() {
        return uuid;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public String getValuationId() {
        return valuationId;
    }

    public String getValuationName() {
        return valuationName;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleImg() {
        return vehicleImg;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public String getVehicleVin() {
        return vehicleVin;
    }

    public String getVinAbnormal() {
        return vinAbnormal;
    }

    public String getVinAbnormalCount() {
        return vinAbnormalCount;
    }

    /**
     * All of these boolean getters simply report the stored flag. On an instance where nothing has
     * been assigned, each returns false.
     */
    public boolean isWhetherChange() {
        return whetherChange;
    }

    public boolean isWhetherException() {
        return whetherException;
    }

    public boolean isWhetherInvalid() {
        return whetherInvalid;
    }

    public boolean isWhetherSendCitysubsidy() {
        return whetherSendCitysubsidy;
    }

    public boolean isWhetherSupplement() {
        return whetherSupplement;
    }

    /**
     * Setters from here down store the argument without checks, trimming or copying. Passing null
     * to a String setter puts the field back to null, the same state as a new instance.
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAmmeterEndDegree(String ammeterEndDegree) {
        this.ammeterEndDegree = ammeterEndDegree;
    }

    public void setAmmeterStartDegree(String ammeterStartDegree) {
        this.ammeterStartDegree = ammeterStartDegree;
    }

    public void setApprovalUserId(String approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardNumList(String cardNumList) {
        this.cardNumList = cardNumList;
    }

    public void setChargeAfterAmount(String chargeAfterAmount) {
        this.chargeAfterAmount = chargeAfterAmount;
    }

    public void setChargeBeforeAmount(String chargeBeforeAmount) {
        this.chargeBeforeAmount = chargeBeforeAmount;
    }

    public void setChargeStrategy(String chargeStrategy) {
        this.chargeStrategy = chargeStrategy;
    }

    public void setChargeStrategyName(String chargeStrategyName) {
        this.chargeStrategyName = chargeStrategyName;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public void setChargeTypeName(String chargeTypeName) {
        this.chargeTypeName = chargeTypeName;
    }

    public void setConsumeMoney(String consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public void setConsumeState(String consumeState) {
        this.consumeState = consumeState;
    }

    public void setCountOrder(String countOrder) {
        this.countOrder = countOrder;
    }

    /**
     * Accepts any long, including negative values and 0. There is no range check, so the value is
     * stored exactly as given.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCustomerAccount(String customerAccount) {
        this.customerAccount = customerAccount;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public void setCustomerUserWhetherPersonal(String customerUserWhetherPersonal) {
        this.customerUserWhetherPersonal = customerUserWhetherPersonal;
    }

    public void setCustomerCorpId(String customerCorpId) {
        this.customerCorpId = customerCorpId;
    }

    public void setCustomerCorpName(String customerCorpName) {
        this.customerCorpName = customerCorpName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setElectricityAmount(String electricityAmount) {
        this.electricityAmount = electricityAmount;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setEndCreateTime(String endCreateTime) {
        this.endCreateTime = endCreateTime;
    }

    public void setEndCreateTimeLong(String endCreateTimeLong) {
        this.endCreateTimeLong = endCreateTimeLong;
    }

    public void setExcelItems(String excelItems) {
        this.excelItems = excelItems;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setExceptionTypeArr(String exceptionTypeArr) {
        this.exceptionTypeArr = exceptionTypeArr;
    }

    public void setExceptionTypeName(String exceptionTypeName) {
        this.exceptionTypeName = exceptionTypeName;
    }

    public void setGunId(String gunId) {
        this.gunId = gunId;
    }

    /**
     * Pairs with getIsCheck. A framework that binds by bean naming fills this field through a
     * property called isCheck.
     */
    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public void setMaxVoltage(String maxVoltage) {
        this.maxVoltage = maxVoltage;
    }

    public void setMinVoltage(String minVoltage) {
        this.minVoltage = minVoltage;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    /**
     * Like setCreateTime, it stores any long as given with no range check.
     */
    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNotCustomerCorpId(String notCustomerCorpId) {
        this.notCustomerCorpId = notCustomerCorpId;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderCodeArr(String orderCodeArr) {
        this.orderCodeArr = orderCodeArr;
    }

    /**
     * The Long argument is unboxed into the primitive field, so it must not be null. Passing null
     * throws NullPointerException during unboxing, before the assignment happens, which leaves the
     * old value in place. For example, after setOrderConsumingTime(90L) a later
     * setOrderConsumingTime(null) throws and the field still holds 90.
     */
    public void setOrderConsumingTime(Long orderConsumingTime) {
        this.orderConsumingTime = orderConsumingTime;
    }

    public void setOrderEndBetween(String orderEndBetween) {
        this.orderEndBetween = orderEndBetween;
    }

    public void setOrderEndDate(String orderEndDate) {
        this.orderEndDate = orderEndDate;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setOrderServiceTime(String orderServiceTime) {
        this.orderServiceTime = orderServiceTime;
    }

    public void setOrderStartBetween(String orderStartBetween) {
        this.orderStartBetween = orderStartBetween;
    }

    public void setOrderStartDate(String orderStartDate) {
        this.orderStartDate = orderStartDate;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateArr(String orderStateArr) {
        this.orderStateArr = orderStateArr;
    }

    public void setOrderStateMsg(String orderStateMsg) {
        this.orderStateMsg = orderStateMsg;
    }

    public void setOrderStateName(String orderStateName) {
        this.orderStateName = orderStateName;
    }

    public void setOrderStateStr(String orderStateStr) {
        this.orderStateStr = orderStateStr;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    /**
     * Stores the page value as text without checking that it parses as a number or is positive.
     */
    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public void setServiceCorp(String serviceCorp) {
        this.serviceCorp = serviceCorp;
    }

    public void setServiceCorpName(String serviceCorpName) {
        this.serviceCorpName = serviceCorpName;
    }

    public void setSocEndElectricity(String socEndElectricity) {
        this.socEndElectricity = socEndElectricity;
    }

    public void setSocStartElectricity(String socStartElectricity) {
        this.socStartElectricity = socStartElectricity;
    }

    public void setStartCreateTime(String startCreateTime) {
        this.startCreateTime = startCreateTime;
    }

    public void setStartCreateTimeLong(String startCreateTimeLong) {
        this.startCreateTimeLong = startCreateTimeLong;
    }

    public void setStartType(String startType) {
        this.startType = startType;
    }

    public void setStartTypeName(String startTypeName) {
        this.startTypeName = startTypeName;
    }

    public void setStationArea(String stationArea) {
        this.stationArea = stationArea;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStrategyValue(String strategyValue) {
        this.strategyValue = strategyValue;
    }

    public void setSupplementCorpId(String supplementCorpId) {
        this.supplementCorpId = supplementCorpId;
    }

    public void setSupplementEmpId(String supplementEmpId) {
        this.supplementEmpId = supplementEmpId;
    }

    public void setSupplementEmpName(String supplementEmpName) {
        this.supplementEmpName = supplementEmpName;
    }

    public void setSupplementGun(String supplementGun) {
        this.supplementGun = supplementGun;
    }

    public void setSupplementOrderType(String supplementOrderType) {
        this.supplementOrderType = supplementOrderType;
    }

    public void setSupplementVehicleId(String supplementVehicleId) {
        this.supplementVehicleId = supplementVehicleId;
    }

    public void setTerminalCode(String terminalCode) {
        this.terminalCode = terminalCode;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public void setThirdPartyOrderCode(String thirdPartyOrderCode) {
        this.thirdPartyOrderCode = thirdPartyOrderCode;
    }

    public void setUploadCardNum(String uploadCardNum) {
        this.uploadCardNum = uploadCardNum;
    }

    /**
     * Stores any long as given. An unset instance still reads 0 here.
     */
    public void setUploadDate(long uploadDate) {
        this.uploadDate = uploadDate;
    }

    public void setUploadVin(String uploadVin) {
        this.uploadVin = uploadVin;
    }

    public void setUseDegree(String useDegree) {
        this.useDegree = useDegree;
    }

    public void setUseDegreeWhetherZero(String useDegreeWhetherZero) {
        this.useDegreeWhetherZero = useDegreeWhetherZero;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public void setValuationId(String valuationId) {
        this.valuationId = valuationId;
    }

    public void setValuationName(String valuationName) {
        this.valuationName = valuationName;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleImg(String vehicleImg) {
        this.vehicleImg = vehicleImg;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public void setVinAbnormal(String vinAbnormal) {
        this.vinAbnormal = vinAbnormal;
    }

    public void setVinAbnormalCount(String vinAbnormalCount) {
        this.vinAbnormalCount = vinAbnormalCount;
    }

    /**
     * Boolean setters from here on assign the flag directly. Passing false is indistinguishable
     * from never having called the setter.
     */
    public void setWhetherChange(boolean whetherChange) {
        this.whetherChange = whetherChange;
    }

    public void setWhetherException(boolean whetherException) {
        this.whetherException = whetherException;
    }

    public void setWhetherInvalid(boolean whetherInvalid) {
        this.whetherInvalid = whetherInvalid;
    }

    public void setWhetherSendCitysubsidy(boolean whetherSendCitysubsidy) {
        this.whetherSendCitysubsidy = whetherSendCitysubsidy;
    }

    /**
     * This is the setter paired with isWhetherEvaluate, which sits higher in the class. The field
     * itself is declared among the Strings near the top.
     */
    public void setWhetherEvaluate(boolean whetherEvaluate) {
        this.whetherEvaluate = whetherEvaluate;
    }

    /**
     * Like the other flag setters, it has no side effects on related fields such as the
     * supplement-prefixed Strings. Those must be set separately.
     */
    public void setWhetherSupplement(boolean whetherSupplement) {
        this.whetherSupplement = whetherSupplement;
    }

}
