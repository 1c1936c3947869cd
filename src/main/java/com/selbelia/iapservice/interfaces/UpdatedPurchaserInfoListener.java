package com.selbelia.iapservice.interfaces;

/** A listener PurchaseModule holds in its state; nothing is called on it. */
public interface UpdatedPurchaserInfoListener {
}
