function X = LeastRBatch(A, Y, z, maxIter)
%LEASTRBATCH L1-norm regularized least squares for a batch of right-hand sides.
%   X = LEASTRBATCH(A, Y, z, maxIter) gives, for each column y of Y, the column of X
%   that minimizes 0.5*norm(A*x - y)^2 + z*norm(x, 1), after maxIter accelerated
%   proximal gradient (FISTA) steps of size 1/norm(A)^2 from zeros. An argument
%   given as text, as from the command line, is read with str2num.
if ischar(A), A = str2num(A); end
if ischar(Y), Y = str2num(Y); end
if ischar(z), z = str2num(z); end
if ischar(maxIter), maxIter = str2num(maxIter); end
step = 1 / norm(A)^2;
X = zeros(size(A, 2), size(Y, 2));
V = X;
t = 1;
for k = 1:maxIter
    G = V - step * (A' * (A * V - Y));
    Xnext = sign(G) .* max(abs(G) - step * z, 0);
    tnext = (1 + sqrt(1 + 4 * t^2)) / 2;
    V = Xnext + ((t - 1) / tnext) * (Xnext - X);
    X = Xnext;
    t = tnext;
end
