/*
 * Draws an anime card for the model: a full-size image, a badge at the top end showing tag on
 * backgroundColor, and a bottom strip whose gradient sits behind a column holding the title and a
 * row with an icon and the release date. invoke receives a scope, the composer and a change mask.
 * When composer.V allows, it emits four nested nodes, each opened the same way and all closed by
 * the four q(true) calls at the end; otherwise it calls Y and emits nothing new.
 */
package unnamed;

import com.calbetor.animapp.model.AnimeModel;

public final class AnimeCardContent implements jc3 {
   public final AnimeModel model;
   /**
    * Passed unchanged to h08.a as the badge color.
    */
   public final long backgroundColor;
   /**
    * Text shown inside the badge, passed to TextLambdas with kind 10.
    */
   public final String tag;

   public AnimeCardContent(AnimeModel model, long backgroundColor, String tag) {
      this.model = model;
      this.backgroundColor = backgroundColor;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      x21 scope = (x21)scopeArg;
      kd3 composer = (kd3)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // Bit 0 of changed, and whether changed & 17 differs from 16, are passed to composer.V; when
      // it returns false the whole body is skipped and composer.Y runs instead.
      if (composer.V(changed & 1, (changed & 17) != 16)) {
         iy2 fillModifier = im7.c;
         dg0 topStart = qv2.h;
         y15 boxPolicy = bj0.d(topStart, false);
         // Each node takes a hash of composer.T captured before it is opened, the current locals
         // from l() and the modifier resolved by qd1.w; the same capture repeats for the gradient,
         // column and row nodes.
         int keyHash = Long.hashCode(composer.T);
         p66 locals = composer.l();
         yd5 boxModifier = qd1.w(composer, fillModifier);
         aa1.T8.getClass();
         gb1 nodeFactory = z91.b;
         composer.h0();
         // composer.S picks between creating a node with nodeFactory and calling q0; the setter
         // calls that follow must come after this choice.
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.q0();
         }

         lj setMeasurePolicy = z91.f;
         u98.e(setMeasurePolicy, composer, boxPolicy);
         lj setLocals = z91.e;
         u98.e(setLocals, composer, locals);
         Integer boxedKeyHash = keyHash;
         lj setKeyHash = z91.g;
         u98.e(setKeyHash, composer, boxedKeyHash);
         md applyNode = z91.h;
         u98.d(applyNode, composer);
         lj setModifier = z91.d;
         u98.e(setModifier, composer, boxModifier);
         AnimeModel model = this.model;
         String imageTall = model.getImageTall();
         // Uses getImageTall unless it is null or uv7.x0 returns true for it, in which case
         // getImage is used; e.g. a model with a null tall image shows getImage.
         if (imageTall != null) {
            if (uv7.x0(imageTall)) {
               imageTall = null;
            }

            if (imageTall == null) {
               imageTall = model.getImage();
            }
         } else {
            imageTall = model.getImage();
         }

         fz3.a(imageTall, model.getTitle(), fillModifier, composer, 1573248);
         // The badge is placed at the top end of the box through boxScope.a and uses the shape
         // from f17.c(12.0F, 7).
         e17 badgeShape = f17.c(12.0F, 7);
         dg0 topEnd = qv2.j;
         nj0 boxScope = nj0.a;
         vd5 emptyModifier = vd5.b;
         yd5 badgeModifier = boxScope.a(emptyModifier, topEnd);
         q71 badgeContent = ge.P(-1694407020, new TextLambdas(this.tag, 10), composer);
         h08.a(badgeModifier, badgeShape, this.backgroundColor, 0L, 0.0F, 0.0F, null, badgeContent, composer, 12582912, 120);
         yd5 bottomModifier = im7.d(boxScope.a(emptyModifier, qv2.n), 1.0F);
         // There are three gradient stops: c21.i, then c21.b applied to c21.b with 0.7F and with
         // 0.95F. The list goes to vb5.r with 12, and the result goes to vt5.o on the modifier
         // placed with qv2.n.
         c21[] gradientColors = new c21[3];
         long gradientStart = c21.i;
         gradientColors[0] = new c21(gradientStart);
         long gradientBase = c21.b;
         long gradientMiddle = c21.b(gradientBase, 0.7F);
         gradientColors[1] = new c21(gradientMiddle);
         long gradientEnd = c21.b(gradientBase, 0.95F);
         gradientColors[2] = new c21(gradientEnd);
         yd5 gradientModifier = vt5.o(bottomModifier, vb5.r(12, gp5.N(gradientColors)), null, 6);
         y15 gradientPolicy = bj0.d(topStart, false);
         int gradientKeyHash = Long.hashCode(composer.T);
         p66 gradientLocals = composer.l();
         yd5 gradientNodeModifier = qd1.w(composer, gradientModifier);
         composer.h0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.q0();
         }

         u98.e(setMeasurePolicy, composer, gradientPolicy);
         u98.e(setLocals, composer, gradientLocals);
         // qp0.s performs the key-hash and apply steps that the outer box did with separate u98.e
         // and u98.d calls.
         qp0.s(gradientKeyHash, composer, setKeyHash, composer, applyNode);
         u98.e(setModifier, composer, gradientNodeModifier);
         yd5 columnModifier = im7.d(ju3.J(emptyModifier, 12.0F), 1.0F);
         w21 columnPolicy = u21.a(s54.c, qv2.t, composer, 0);
         int columnKeyHash = Long.hashCode(composer.T);
         p66 columnLocals = composer.l();
         yd5 columnNodeModifier = qd1.w(composer, columnModifier);
         composer.h0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.q0();
         }

         u98.e(setMeasurePolicy, composer, columnPolicy);
         u98.e(setLocals, composer, columnLocals);
         qp0.s(columnKeyHash, composer, setKeyHash, composer, applyNode);
         u98.e(setModifier, composer, columnNodeModifier);
         String title = model.getTitle();
         wt7 typographyLocal = rm8.a;
         // The title style is a copy of the h entry from the typography read through rm8.a, with
         // i83.f and i98.b(18) passed as overrides.
         d98 titleStyle = d98.a(((pm8)composer.j(typographyLocal)).h, 0L, 0L, i83.f, null, 0L, i98.b(18), null, 16646139);
         long textColor = c21.e;
         // The title uses c21.e as its color, while the icon tint and the release date both use
         // c21.b of that color with 0.7F.
         e88.b(title, null, textColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 384, 24960, 110586);
         k51.h(composer, im7.e(emptyModifier, 4.0F));
         cg0 centerVertically = qv2.r;
         m17 rowPolicy = l17.a(s54.a, centerVertically, composer, 48);
         int rowKeyHash = Long.hashCode(composer.T);
         p66 rowLocals = composer.l();
         yd5 rowModifier = qd1.w(composer, emptyModifier);
         composer.h0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.q0();
         }

         u98.e(setMeasurePolicy, composer, rowPolicy);
         u98.e(setLocals, composer, rowLocals);
         qp0.s(rowKeyHash, composer, setKeyHash, composer, applyNode);
         u98.e(setModifier, composer, rowModifier);
         v26 icon = sv3.a((ng2)hg2.a.getValue(), composer);
         long iconTint = c21.b(textColor, 0.7F);
         zt3.b(icon, null, im7.j(emptyModifier, 12.0F), iconTint, composer, 3512, 0);
         k51.h(composer, im7.n(4.0F));
         String releaseDate = model.getReleaseDate();
         d98 releaseStyle = ((pm8)composer.j(typographyLocal)).n;
         e88.b(releaseDate, null, c21.b(textColor, 0.7F), 0L, null, 0L, null, 0L, 2, false, 1, 0, releaseStyle, composer, 384, 24960, 110586);
         // Closes the row, column, gradient box and outer box opened above, innermost first;
         // dropping or adding a call would unbalance the nodes.
         composer.q(true);
         composer.q(true);
         composer.q(true);
         composer.q(true);
      } else {
         composer.Y();
      }

      return yo8.a;
   }
}
