/*
 * Serializable record of one maintenance or repair order, filled once by its constructor and read
 * through getters. It carries the client, the vehicle, the mileage, the times and the assigned
 * employee. All values are strings, so code that shows times or branches on type or status must
 * parse or compare text.
 */
package com.android.vchetong.model;

import java.io.Serializable;

/**
 * @ClassName: MaintainItem
 * @Description: 养修单，时间均为秒
 */
public class MaintainItem implements Serializable {

	/**
	 * An explicit serial id keeps serialized orders readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	/** 预约时间 */
	private String appointmentTime;
	/** 1维修，其他为保养 */
	private String type;
	private String clientName;
	/** 车型 */
	private String model;
	/** 下单时间 */
	private String time;
	/** 行驶里程 */
	private String mileage;
	private String remarks;
	/** 车牌号 */
	private String plate;
	/** 0预约 1施工中 2已完工 */
	private String status;
	private String clientTel;
	/** 养修单号 */
	private String orderNo;
	/** 责任人姓名 */
	private String inchargeName;
	/** 责任人工号 */
	private String inchargeNo;

	/**
	 * Thirteen String arguments are stored unchecked and in order, so null stays null. The two
	 * time arguments have the same type and must not be swapped.
	 */
	public MaintainItem(String appointmentTime, String type, String clientName,
			String model, String time, String mileage, String remarks,
			String plate, String status, String clientTel, String orderNo,
			String inchargeName, String inchargeNo) {
		this.appointmentTime = appointmentTime;
		this.type = type;
		this.clientName = clientName;
		this.model = model;
		this.time = time;
		this.mileage = mileage;
		this.remarks = remarks;
		this.plate = plate;
		this.status = status;
		this.clientTel = clientTel;
		this.orderNo = orderNo;
		this.inchargeName = inchargeName;
		this.inchargeNo = inchargeNo;
	}

	public String getAppointmentTime() {
		return appointmentTime;
	}

	/**
	 * Only "1" selects repair, so compare with "1".equals(type); null and every other string fall
	 * to maintenance.
	 */
	public String getType() {
		return type;
	}

	public String getClientName() {
		return clientName;
	}

	public String getModel() {
		return model;
	}

	public String getTime() {
		return time;
	}

	public String getMileage() {
		return mileage;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getPlate() {
		return plate;
	}

	public String getStatus() {
		return status;
	}

	public String getClientTel() {
		return clientTel;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getInchargeName() {
		return inchargeName;
	}
}
