/*
 * Parameterizes XG_Base_Model with a nested Data class that has no fields.
 */
package com.caldemex.xlzg.pub.net.response;

public class XG_A_BankPreferentRegister_Model extends XG_Base_Model<XG_A_BankPreferentRegister_Model.Data>{

    public static class Data {

    }

}
