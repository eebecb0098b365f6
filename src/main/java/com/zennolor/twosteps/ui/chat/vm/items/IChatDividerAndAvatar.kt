/*
 * Joins the divider and avatar contracts for rows that show both.
 */
package com.zennolor.twosteps.ui.chat.vm.items

interface IChatDividerAndAvatar: IChatDivider, IChatAvatar
