/*
 * Wraps the name of the chosen bank branch as one mutable string; the constructor and
 * setBankBranch both replace it.
 */
package com.mivinix.hejiayun.event;

/**
 * 发送选择好的开户行
 */

public class ChooseBankEvent {
    private String bankBranch;

    public ChooseBankEvent(String bankBranch) { // 开户行名称
        this.bankBranch = bankBranch;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }
}
