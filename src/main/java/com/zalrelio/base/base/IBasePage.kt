/*
 * Contract for a page: its layout id, setup, and listener wiring.
 */
package com.zalrelio.base.base

interface IBasePage {


     fun getLayoutId(): Int

     fun init()


     fun setListener()

}
