/*
 * Holds admin totals for vehicles, lines, mileage and employees as nullable strings.
 */
package com.valdato.modulemain.entity

class AdminOperateBean(
        val allVeh: String?,
        val allLine: String?,
        val allMile: String?,
        val allEmpl: String?
)
