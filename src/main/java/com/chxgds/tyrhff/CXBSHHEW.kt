/*
 * An empty class with no members; its instances carry no data.
 */
package com.chxgds.tyrhff

class CXBSHHEW
