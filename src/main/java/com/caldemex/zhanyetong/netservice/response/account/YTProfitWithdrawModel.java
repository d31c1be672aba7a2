/*
 * Response data for a profit withdrawal: a balance together with address, company, invoice, phone,
 * recipient and taxpayer-number strings, all filled in from outside through setters or the public
 * fields.
 */
package com.caldemex.zhanyetong.netservice.response.account;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTProfitWithdrawModel extends YTBaseDataModel {
    public String address;
    /**
     * Kept apart from address; this class never combines or compares the two.
     */
    public String addressb;
    /**
     * The balance is text, not a number; parse it before any arithmetic, and expect null if it was
     * never set.
     */
    public String balance;
    public String company;
    public String invoice;
    public String phone;
    public String recipient;
    public String taxpayerNo;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressb() {
        return addressb;
    }

    public void setAddressb(String addressb) {
        this.addressb = addressb;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getTaxpayerNo() {
        return taxpayerNo;
    }

    public void setTaxpayerNo(String taxpayerNo) {
        this.taxpayerNo = taxpayerNo;
    }
}
