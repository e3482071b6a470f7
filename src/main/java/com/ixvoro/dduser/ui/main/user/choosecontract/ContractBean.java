/*
 * Declares an item type with no fields, used as the row type of ChooseContractAdapter.
 */
package com.ixvoro.dduser.ui.main.user.choosecontract;

public class ContractBean {

}
